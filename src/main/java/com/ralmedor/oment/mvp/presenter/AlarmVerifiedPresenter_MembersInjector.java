/*
 * Fills the @Inject fields of an existing AlarmVerifiedPresenter from nine providers.
 * injectMembers pulls one value from each provider and hands it to a static setter that assigns
 * the field directly. The same setters are also called by AlarmVerifiedPresenter_Factory.get right
 * after construction. Direct assignment works only because the presenter's injected fields are
 * package-private and this class sits in the same package; making a field private, or moving
 * either class to another package, breaks it.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.ui.adapter.AbnormalDisposalVerifiedAdapter;
import com.ralmedor.oment.mvp.ui.adapter.AlarmDisposalVerifiedAdapter;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfo;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers only; no value is fetched until injectMembers runs.
 */
public final class AlarmVerifiedPresenter_MembersInjector
    implements MembersInjector<AlarmVerifiedPresenter> {
  /**
   * One provider per injected field, listed in the order injectMembers assigns them.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<AlarmDisposalInfo.DataBean>> alarmListProvider;

  private final Provider<List<AbnormalDisposalInfo.DataBean>> abnormalListProvider;

  /**
   * Same type as notVerifyAlarmAdapterProvider; only the constructor position links each provider
   * to its field.
   */
  private final Provider<AlarmDisposalVerifiedAdapter> alarmAdapterProvider;

  private final Provider<AlarmDisposalVerifiedAdapter> notVerifyAlarmAdapterProvider;

  /**
   * Same type as notVerifyAbnormalAdapterProvider; again, only position tells the two providers
   * apart.
   */
  private final Provider<AbnormalDisposalVerifiedAdapter> abnormalAdapterProvider;

  private final Provider<AbnormalDisposalVerifiedAdapter> notVerifyAbnormalAdapterProvider;

  /**
   * Stores the providers without calling them. The argument order must match create, since swapped
   * adapter providers of equal type would still compile.
   */
  public AlarmVerifiedPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<AlarmDisposalInfo.DataBean>> alarmListProvider,
      Provider<List<AbnormalDisposalInfo.DataBean>> abnormalListProvider,
      Provider<AlarmDisposalVerifiedAdapter> alarmAdapterProvider,
      Provider<AlarmDisposalVerifiedAdapter> notVerifyAlarmAdapterProvider,
      Provider<AbnormalDisposalVerifiedAdapter> abnormalAdapterProvider,
      Provider<AbnormalDisposalVerifiedAdapter> notVerifyAbnormalAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.alarmListProvider = alarmListProvider;
    this.abnormalListProvider = abnormalListProvider;
    this.alarmAdapterProvider = alarmAdapterProvider;
    this.notVerifyAlarmAdapterProvider = notVerifyAlarmAdapterProvider;
    this.abnormalAdapterProvider = abnormalAdapterProvider;
    this.notVerifyAbnormalAdapterProvider = notVerifyAbnormalAdapterProvider;
  }

  /**
   * Order: application, errorHandler, appManager, the lists, then the adapters. Each provider is
   * called once per injection. If a later provider throws, the fields set before it keep their new
   * values.
   */
  @Override
  public void injectMembers(AlarmVerifiedPresenter instance) {
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectAlarmList(instance, alarmListProvider.get());
    injectAbnormalList(instance, abnormalListProvider.get());
    injectAlarmAdapter(instance, alarmAdapterProvider.get());
    injectNotVerifyAlarmAdapter(instance, notVerifyAlarmAdapterProvider.get());
    injectAbnormalAdapter(instance, abnormalAdapterProvider.get());
    injectNotVerifyAbnormalAdapter(instance, notVerifyAbnormalAdapterProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<AlarmVerifiedPresenter> create(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<AlarmDisposalInfo.DataBean>> alarmListProvider,
      Provider<List<AbnormalDisposalInfo.DataBean>> abnormalListProvider,
      Provider<AlarmDisposalVerifiedAdapter> alarmAdapterProvider,
      Provider<AlarmDisposalVerifiedAdapter> notVerifyAlarmAdapterProvider,
      Provider<AbnormalDisposalVerifiedAdapter> abnormalAdapterProvider,
      Provider<AbnormalDisposalVerifiedAdapter> notVerifyAbnormalAdapterProvider) {
    return new AlarmVerifiedPresenter_MembersInjector(
        applicationProvider,
        errorHandlerProvider,
        appManagerProvider,
        alarmListProvider,
        abnormalListProvider,
        alarmAdapterProvider,
        notVerifyAlarmAdapterProvider,
        abnormalAdapterProvider,
        notVerifyAbnormalAdapterProvider);
  }

  /**
   * Each setter overwrites its field unconditionally, null included.
   */
  public static void injectApplication(
      AlarmVerifiedPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(
      AlarmVerifiedPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(
      AlarmVerifiedPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The given list object itself is stored, so the presenter and the list's provider share one
   * list and see each other's changes.
   */
  public static void injectAlarmList(
      AlarmVerifiedPresenter instance, List<AlarmDisposalInfo.DataBean> alarmDisposalList) {
    instance.alarmDisposalList = alarmDisposalList;
  }

  public static void injectAbnormalList(
      AlarmVerifiedPresenter instance,
      List<AbnormalDisposalInfo.DataBean> abnormalDisposalList) {
    instance.abnormalDisposalList = abnormalDisposalList;
  }

  /**
   * Despite the shared adapter type, each alarm setter targets its own field; this one sets
   * alarmAdapter, which loadVerifiedAlarm notifies.
   */
  public static void injectAlarmAdapter(
      AlarmVerifiedPresenter instance, AlarmDisposalVerifiedAdapter alarmAdapter) {
    instance.alarmAdapter = alarmAdapter;
  }

  /**
   * Sets notVerifyAlarmAdapter, which loadUnverifiedAlarm notifies.
   */
  public static void injectNotVerifyAlarmAdapter(
      AlarmVerifiedPresenter instance,
      AlarmDisposalVerifiedAdapter notVerifyAlarmAdapter) {
    instance.notVerifyAlarmAdapter = notVerifyAlarmAdapter;
  }

  /**
   * Sets abnormalAdapter, which loadVerifiedAbnormal notifies.
   */
  public static void injectAbnormalAdapter(
      AlarmVerifiedPresenter instance,
      AbnormalDisposalVerifiedAdapter abnormalAdapter) {
    instance.abnormalAdapter = abnormalAdapter;
  }

  /**
   * Sets notVerifyAbnormalAdapter, which loadUnverifiedAbnormal notifies.
   */
  public static void injectNotVerifyAbnormalAdapter(
      AlarmVerifiedPresenter instance,
      AbnormalDisposalVerifiedAdapter notVerifyAbnormalAdapter) {
    instance.notVerifyAbnormalAdapter = notVerifyAbnormalAdapter;
  }
}
