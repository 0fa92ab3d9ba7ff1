/*
 * Fills the three injected fields of a FillOrderPresenter (application, errorHandler, appManager)
 * from providers held since construction. injectMembers pulls one value from each provider on
 * every call and hands it to the matching static setter. Those setters can also be called on their
 * own to set a single field. Because they write the fields directly, the fields must stay visible
 * to this package.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FillOrderPresenter_MembersInjector implements MembersInjector<FillOrderPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  public FillOrderPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<AppManager> appManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FillOrderPresenter> create(Provider<Application> applicationProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<AppManager> appManagerProvider) {
    return new FillOrderPresenter_MembersInjector(
        applicationProvider, rxErrorHandlerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FillOrderPresenter instance) {
    // Each call asks the provider again, so whether the presenter gets a shared or a fresh object
    // depends on the provider, not on this class.
    injectApplication(instance, applicationProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectApplication(FillOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(
      FillOrderPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectAppManager(FillOrderPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
