/*
 * Fills the three injected fields of a PsMonitorInfoPresenter that already exists. injectMembers
 * takes one value from each stored provider and passes it to the matching static setter. Factory
 * code that builds the presenter itself can call those setters directly. Providers are stored when
 * this object is built and read again on every injectMembers call.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PsMonitorInfoPresenter_MembersInjector implements MembersInjector<PsMonitorInfoPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  public PsMonitorInfoPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<AppManager> appManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PsMonitorInfoPresenter> create(
      Provider<Application> applicationProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    return new PsMonitorInfoPresenter_MembersInjector(applicationProvider, rxErrorHandlerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PsMonitorInfoPresenter instance) {
    // Each provider's get runs once per call, and its result is stored with no null check. A
    // provider that returns null leaves the field null.
    injectApplication(instance, applicationProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectApplication(PsMonitorInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(PsMonitorInfoPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The injected RxErrorHandler ends up in the presenter field named errorHandler, not in one
    // named rxErrorHandler. Renaming either side breaks this line.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectAppManager(PsMonitorInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
