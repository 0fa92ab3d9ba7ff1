/*
 * Sets the error handler, app manager and application fields on an existing WarningListPresenter.
 * injectMembers pulls one value from each provider per call and writes them in that order. The
 * static setters are also called by WarningListPresenter_Factory right after it constructs a
 * presenter, so both paths write the same three fields.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WarningListPresenter_MembersInjector implements MembersInjector<WarningListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public WarningListPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WarningListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new WarningListPresenter_MembersInjector(rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(WarningListPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Plain assignment with no check, so a null argument is stored as is; the field must be visible
   * from this package.
   */
  public static void injectRxErrorHandler(WarningListPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectAppManager(WarningListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(WarningListPresenter instance, Application application) {
    instance.application = application;
  }
}
