/*
 * Builds WarningListPresenter instances by first constructing one from the model and view, then
 * setting its error handler, app manager and application fields through
 * WarningListPresenter_MembersInjector's static setters before returning it. The five providers
 * are stored at construction and each is asked for a value on every get call, so any sharing of
 * those values depends on how each provider is scoped. create is a static shortcut for the
 * constructor, while newInstance builds a presenter with no field injection at all.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.WarningListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WarningListPresenter_Factory implements Factory<WarningListPresenter> {
  private final Provider<WarningListContract.Model> modelProvider;

  private final Provider<WarningListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public WarningListPresenter_Factory(Provider<WarningListContract.Model> modelProvider,
      Provider<WarningListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WarningListPresenter get() {
    // Constructor arguments come first; the three field setters can only run once an instance
    // exists.
    WarningListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    WarningListPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    WarningListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    WarningListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WarningListPresenter_Factory create(
      Provider<WarningListContract.Model> modelProvider,
      Provider<WarningListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new WarningListPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Passes only the model and view, so a caller using this directly must set the three injected
   * fields itself or they stay unset.
   */
  public static WarningListPresenter newInstance(WarningListContract.Model model,
      WarningListContract.View rootView) {
    return new WarningListPresenter(model, rootView);
  }
}
