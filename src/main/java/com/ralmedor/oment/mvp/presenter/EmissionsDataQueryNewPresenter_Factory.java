/*
 * Creates EmissionsDataQueryNewPresenter instances from six providers. get() calls the
 * two-argument constructor with fresh values from the model and view providers. It then sets
 * errorHandler, application, imageLoader and appManager through the static setters of
 * EmissionsDataQueryNewPresenter_MembersInjector. create only stores the providers. newInstance
 * builds a presenter without those four fields.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.EmissionsDataQueryNewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider is kept and queried again on each get(), so each call yields a separate
 * presenter.
 */
public final class EmissionsDataQueryNewPresenter_Factory implements Factory<EmissionsDataQueryNewPresenter> {
  private final Provider<EmissionsDataQueryNewContract.Model> modelProvider;

  private final Provider<EmissionsDataQueryNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EmissionsDataQueryNewPresenter_Factory(
      Provider<EmissionsDataQueryNewContract.Model> modelProvider,
      Provider<EmissionsDataQueryNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public EmissionsDataQueryNewPresenter get() {
    // The presenter has to exist before its fields can be assigned. The setters below therefore
    // run only after the constructor returns.
    EmissionsDataQueryNewPresenter instance =
        new EmissionsDataQueryNewPresenter(modelProvider.get(), rootViewProvider.get());
    EmissionsDataQueryNewPresenter_MembersInjector.setErrorHandler(
        instance, errorHandlerProvider.get());
    EmissionsDataQueryNewPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    EmissionsDataQueryNewPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    EmissionsDataQueryNewPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static EmissionsDataQueryNewPresenter_Factory create(
      Provider<EmissionsDataQueryNewContract.Model> modelProvider,
      Provider<EmissionsDataQueryNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EmissionsDataQueryNewPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the model and view are supplied here; the four injected fields stay null until they are
   * assigned elsewhere.
   */
  public static EmissionsDataQueryNewPresenter newInstance(
      EmissionsDataQueryNewContract.Model model, EmissionsDataQueryNewContract.View rootView) {
    return new EmissionsDataQueryNewPresenter(model, rootView);
  }
}
