/*
 * Fills an IndexFragment after construction with a presenter and four strings: the start and end
 * times of the previous month and of the current month. Each value comes from its own provider on
 * every injectMembers call. The presenter goes through the base fragment's setter, while the
 * static inject methods write the four strings straight into the fragment's fields. Those static
 * methods can also be called alone to set a single field. The create factory and the constructor
 * take the same five providers in the same order.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ralmedor.oment.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  private final Provider<IndexPresenter> presenterProvider;

  private final Provider<String> lastMonthStartTimeProvider;

  private final Provider<String> lastMonthEndTimeProvider;

  private final Provider<String> nowMonthStartTimeProvider;

  private final Provider<String> nowMonthEndTimeProvider;

  /**
   * The four String providers share one type and are told apart only by position, so swapping two
   * arguments would silently swap the times.
   */
  public IndexFragment_MembersInjector(Provider<IndexPresenter> presenterProvider,
      Provider<String> lastMonthStartTimeProvider, Provider<String> lastMonthEndTimeProvider,
      Provider<String> nowMonthStartTimeProvider, Provider<String> nowMonthEndTimeProvider) {
    this.presenterProvider = presenterProvider;
    this.lastMonthStartTimeProvider = lastMonthStartTimeProvider;
    this.lastMonthEndTimeProvider = lastMonthEndTimeProvider;
    this.nowMonthStartTimeProvider = nowMonthStartTimeProvider;
    this.nowMonthEndTimeProvider = nowMonthEndTimeProvider;
  }

  public static MembersInjector<IndexFragment> create(Provider<IndexPresenter> presenterProvider,
      Provider<String> lastMonthStartTimeProvider, Provider<String> lastMonthEndTimeProvider,
      Provider<String> nowMonthStartTimeProvider, Provider<String> nowMonthEndTimeProvider) {
    return new IndexFragment_MembersInjector(presenterProvider, lastMonthStartTimeProvider,
        lastMonthEndTimeProvider, nowMonthStartTimeProvider, nowMonthEndTimeProvider);
  }

  /**
   * The presenter is set first, then last month's start and end, then this month's start and end.
   * Each provider is asked once per call, so the fields keep the values from injection time until
   * the next injection.
   */
  @Override
  public void injectMembers(IndexFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectLastMonthStartTime(instance, lastMonthStartTimeProvider.get());
    injectLastMonthEndTime(instance, lastMonthEndTimeProvider.get());
    injectNowMonthStartTime(instance, nowMonthStartTimeProvider.get());
    injectNowMonthEndTime(instance, nowMonthEndTimeProvider.get());
  }

  public static void injectLastMonthStartTime(IndexFragment instance, String lastMonthStartTime) {
    instance.lastMonthStartTime = lastMonthStartTime;
  }

  public static void injectLastMonthEndTime(IndexFragment instance, String lastMonthEndTime) {
    instance.lastMonthEndTime = lastMonthEndTime;
  }

  public static void injectNowMonthStartTime(IndexFragment instance, String nowMonthStartTime) {
    instance.nowMonthStartTime = nowMonthStartTime;
  }

  public static void injectNowMonthEndTime(IndexFragment instance, String nowMonthEndTime) {
    instance.nowMonthEndTime = nowMonthEndTime;
  }
}
