/*
 * Fills an AllDisposalListFragment's injected fields from seven providers. The constructor, or
 * create, stores one provider per field. injectMembers then calls each provider's get once, in a
 * fixed order, and writes the results: first the presenter through the base fragment's injector,
 * then the four adapters, then the month start and end strings. The static inject methods assign
 * the package-visible fields directly, so they can set one field at a time and need this class to
 * share the fragment's package.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ralmedor.oment.mvp.presenter.AlarmVerifiedPresenter;
import com.ralmedor.oment.mvp.ui.adapter.AbnormalDisposalVerifiedAdapter;
import com.ralmedor.oment.mvp.ui.adapter.AlarmDisposalVerifiedAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllDisposalListFragment_MembersInjector implements MembersInjector<AllDisposalListFragment> {
  /**
   * Feeds mPresenter, which the fragment uses for every load.
   */
  private final Provider<AlarmVerifiedPresenter> presenterProvider;

  /**
   * The two alarm providers have the same type. Which instance each one yields is decided by
   * whoever builds this injector, matching the fragment's named qualifiers.
   */
  private final Provider<AlarmDisposalVerifiedAdapter> alarmDisposalAdapterProvider;

  private final Provider<AlarmDisposalVerifiedAdapter> notVerifyAlarmDisposalAdapterProvider;

  private final Provider<AbnormalDisposalVerifiedAdapter> abnormalDisposalAdapterProvider;

  private final Provider<AbnormalDisposalVerifiedAdapter> notVerifyAbnormalDisposalAdapterProvider;

  /**
   * The values written from these providers are only the starting range, and the fragment's
   * loadData replaces them.
   */
  private final Provider<String> monthStartTimeProvider;

  private final Provider<String> monthEndTimeProvider;

  public AllDisposalListFragment_MembersInjector(
      Provider<AlarmVerifiedPresenter> presenterProvider,
      Provider<AlarmDisposalVerifiedAdapter> alarmDisposalAdapterProvider,
      Provider<AlarmDisposalVerifiedAdapter> notVerifyAlarmDisposalAdapterProvider,
      Provider<AbnormalDisposalVerifiedAdapter> abnormalDisposalAdapterProvider,
      Provider<AbnormalDisposalVerifiedAdapter> notVerifyAbnormalDisposalAdapterProvider,
      Provider<String> monthStartTimeProvider,
      Provider<String> monthEndTimeProvider) {
    this.presenterProvider = presenterProvider;
    this.alarmDisposalAdapterProvider = alarmDisposalAdapterProvider;
    this.notVerifyAlarmDisposalAdapterProvider = notVerifyAlarmDisposalAdapterProvider;
    this.abnormalDisposalAdapterProvider = abnormalDisposalAdapterProvider;
    this.notVerifyAbnormalDisposalAdapterProvider = notVerifyAbnormalDisposalAdapterProvider;
    this.monthStartTimeProvider = monthStartTimeProvider;
    this.monthEndTimeProvider = monthEndTimeProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. Passing two same-typed
   * providers in swapped order would swap the verified and not-verified adapters without any
   * error.
   */
  public static MembersInjector<AllDisposalListFragment> create(
      Provider<AlarmVerifiedPresenter> presenterProvider,
      Provider<AlarmDisposalVerifiedAdapter> alarmDisposalAdapterProvider,
      Provider<AlarmDisposalVerifiedAdapter> notVerifyAlarmDisposalAdapterProvider,
      Provider<AbnormalDisposalVerifiedAdapter> abnormalDisposalAdapterProvider,
      Provider<AbnormalDisposalVerifiedAdapter> notVerifyAbnormalDisposalAdapterProvider,
      Provider<String> monthStartTimeProvider,
      Provider<String> monthEndTimeProvider) {
    return new AllDisposalListFragment_MembersInjector(
        presenterProvider,
        alarmDisposalAdapterProvider,
        notVerifyAlarmDisposalAdapterProvider,
        abnormalDisposalAdapterProvider,
        notVerifyAbnormalDisposalAdapterProvider,
        monthStartTimeProvider,
        monthEndTimeProvider);
  }

  @Override
  public void injectMembers(AllDisposalListFragment instance) {
    // Each get is called once per injection, so whether two fragments share an adapter depends on
    // the provider, not on this code.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAlarmDisposalAdapter(instance, alarmDisposalAdapterProvider.get());
    injectNotVerifyAlarmDisposalAdapter(instance, notVerifyAlarmDisposalAdapterProvider.get());
    injectAbnormalDisposalAdapter(instance, abnormalDisposalAdapterProvider.get());
    injectNotVerifyAbnormalDisposalAdapter(instance, notVerifyAbnormalDisposalAdapterProvider.get());
    // The strings are written last, and nothing reads them during injection.
    injectMonthStartTime(instance, monthStartTimeProvider.get());
    injectMonthEndTime(instance, monthEndTimeProvider.get());
  }

  public static void injectAlarmDisposalAdapter(AllDisposalListFragment instance,
      AlarmDisposalVerifiedAdapter alarmDisposalAdapter) {
    // Plain field write with no null check, so a null from a provider ends up in the field.
    instance.alarmDisposalAdapter = alarmDisposalAdapter;
  }

  public static void injectNotVerifyAlarmDisposalAdapter(AllDisposalListFragment instance,
      AlarmDisposalVerifiedAdapter notVerifyAlarmDisposalAdapter) {
    instance.notVerifyAlarmDisposalAdapter = notVerifyAlarmDisposalAdapter;
  }

  public static void injectAbnormalDisposalAdapter(AllDisposalListFragment instance,
      AbnormalDisposalVerifiedAdapter abnormalDisposalAdapter) {
    instance.abnormalDisposalAdapter = abnormalDisposalAdapter;
  }

  public static void injectNotVerifyAbnormalDisposalAdapter(AllDisposalListFragment instance,
      AbnormalDisposalVerifiedAdapter notVerifyAbnormalDisposalAdapter) {
    instance.notVerifyAbnormalDisposalAdapter = notVerifyAbnormalDisposalAdapter;
  }

  /**
   * Called by injectMembers. A standalone call overwrites only this field.
   */
  public static void injectMonthStartTime(AllDisposalListFragment instance,
      String monthStartTime) {
    instance.monthStartTime = monthStartTime;
  }

  public static void injectMonthEndTime(AllDisposalListFragment instance,
      String monthEndTime) {
    instance.monthEndTime = monthEndTime;
  }
}
