/*
 * Creates FillOrderPresenter instances from five providers. get() builds the presenter from the
 * model and view providers. It then passes the application, error handler and app manager to the
 * static inject methods of FillOrderPresenter_MembersInjector, in that order. create stores the
 * providers. newInstance uses only the constructor.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.FillOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike the emission presenters' factories, this one keeps no image loader provider, because
 * FillOrderPresenter has no such field.
 */
public final class FillOrderPresenter_Factory implements Factory<FillOrderPresenter> {
  private final Provider<FillOrderContract.Model> modelProvider;

  private final Provider<FillOrderContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  public FillOrderPresenter_Factory(
      Provider<FillOrderContract.Model> modelProvider,
      Provider<FillOrderContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FillOrderPresenter get() {
    // Each get() makes a new presenter. Its three extra dependencies are supplied only after
    // construction.
    FillOrderPresenter instance =
        new FillOrderPresenter(modelProvider.get(), rootViewProvider.get());
    FillOrderPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FillOrderPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    FillOrderPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FillOrderPresenter_Factory create(
      Provider<FillOrderContract.Model> modelProvider,
      Provider<FillOrderContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    return new FillOrderPresenter_Factory(modelProvider, rootViewProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
  }

  /**
   * Builds a presenter from just the model and view; nothing here supplies the application, error
   * handler or app manager.
   */
  public static FillOrderPresenter newInstance(FillOrderContract.Model model,
      FillOrderContract.View rootView) {
    return new FillOrderPresenter(model, rootView);
  }
}
