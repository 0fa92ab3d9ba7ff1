/*
 * Builds an AlarmVerifiedPresenter. get first constructs it from the model and view providers,
 * then fills each field-injected member through the static setters of
 * AlarmVerifiedPresenter_MembersInjector. The presenter's field initializers run inside the
 * constructor, before any member is set, so they can rely only on what the constructor received.
 * Every call to get produces a new presenter; whether the model, view, lists and adapters are
 * shared between presenters depends on the providers passed in.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.AlarmVerifiedContract;
import com.ralmedor.oment.mvp.ui.adapter.AbnormalDisposalVerifiedAdapter;
import com.ralmedor.oment.mvp.ui.adapter.AlarmDisposalVerifiedAdapter;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfo;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers only; nothing is resolved until get is called.
 */
public final class AlarmVerifiedPresenter_Factory implements Factory<AlarmVerifiedPresenter> {
  /**
   * This provider and viewProvider supply the two constructor arguments.
   */
  private final Provider<AlarmVerifiedContract.Model> modelProvider;

  private final Provider<AlarmVerifiedContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<AlarmDisposalInfo.DataBean>> alarmListProvider;

  private final Provider<List<AbnormalDisposalInfo.DataBean>> abnormalListProvider;

  /**
   * The two AlarmDisposalVerifiedAdapter providers have the same type and are told apart only by
   * position. The argument order therefore decides which adapter becomes alarmAdapter and which
   * becomes notVerifyAlarmAdapter.
   */
  private final Provider<AlarmDisposalVerifiedAdapter> alarmAdapterProvider;

  private final Provider<AlarmDisposalVerifiedAdapter> notVerifyAlarmAdapterProvider;

  /**
   * The same rule holds for the two AbnormalDisposalVerifiedAdapter providers, which feed
   * abnormalAdapter and notVerifyAbnormalAdapter.
   */
  private final Provider<AbnormalDisposalVerifiedAdapter> abnormalAdapterProvider;

  private final Provider<AbnormalDisposalVerifiedAdapter> notVerifyAbnormalAdapterProvider;

  /**
   * Stores the providers without calling them. The argument order must match create, because equal
   * types cannot catch a swap.
   */
  public AlarmVerifiedPresenter_Factory(
      Provider<AlarmVerifiedContract.Model> modelProvider,
      Provider<AlarmVerifiedContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<AlarmDisposalInfo.DataBean>> alarmListProvider,
      Provider<List<AbnormalDisposalInfo.DataBean>> abnormalListProvider,
      Provider<AlarmDisposalVerifiedAdapter> alarmAdapterProvider,
      Provider<AlarmDisposalVerifiedAdapter> notVerifyAlarmAdapterProvider,
      Provider<AbnormalDisposalVerifiedAdapter> abnormalAdapterProvider,
      Provider<AbnormalDisposalVerifiedAdapter> notVerifyAbnormalAdapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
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
   * Construction comes first, then injection in a fixed order: application, errorHandler,
   * appManager, both lists, then the four adapters. Each provider is asked once per call.
   */
  @Override
  public AlarmVerifiedPresenter get() {
    AlarmVerifiedPresenter instance =
        new AlarmVerifiedPresenter(modelProvider.get(), viewProvider.get());
    // Fields are assigned directly after construction. Until this sequence finishes, the
    // presenter's injected fields are still null.
    AlarmVerifiedPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    AlarmVerifiedPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    AlarmVerifiedPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    AlarmVerifiedPresenter_MembersInjector.injectAlarmList(instance, alarmListProvider.get());
    AlarmVerifiedPresenter_MembersInjector.injectAbnormalList(
        instance, abnormalListProvider.get());
    AlarmVerifiedPresenter_MembersInjector.injectAlarmAdapter(
        instance, alarmAdapterProvider.get());
    AlarmVerifiedPresenter_MembersInjector.injectNotVerifyAlarmAdapter(
        instance, notVerifyAlarmAdapterProvider.get());
    AlarmVerifiedPresenter_MembersInjector.injectAbnormalAdapter(
        instance, abnormalAdapterProvider.get());
    AlarmVerifiedPresenter_MembersInjector.injectNotVerifyAbnormalAdapter(
        instance, notVerifyAbnormalAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; no presenter is built until get runs.
   */
  public static AlarmVerifiedPresenter_Factory create(
      Provider<AlarmVerifiedContract.Model> modelProvider,
      Provider<AlarmVerifiedContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<AlarmDisposalInfo.DataBean>> alarmListProvider,
      Provider<List<AbnormalDisposalInfo.DataBean>> abnormalListProvider,
      Provider<AlarmDisposalVerifiedAdapter> alarmAdapterProvider,
      Provider<AlarmDisposalVerifiedAdapter> notVerifyAlarmAdapterProvider,
      Provider<AbnormalDisposalVerifiedAdapter> abnormalAdapterProvider,
      Provider<AbnormalDisposalVerifiedAdapter> notVerifyAbnormalAdapterProvider) {
    return new AlarmVerifiedPresenter_Factory(
        modelProvider,
        viewProvider,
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

  public static AlarmVerifiedPresenter newAlarmVerifiedPresenter(
      AlarmVerifiedContract.Model model, AlarmVerifiedContract.View rootView) {
    return new AlarmVerifiedPresenter(model, rootView);
  }
}
