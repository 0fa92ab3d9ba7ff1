/*
 * Builds EmissionRecordPresenter instances from six providers. get() creates a new presenter on
 * each call from the model and view providers, then fills its four injected fields through the
 * static setters of EmissionRecordPresenter_MembersInjector. create wraps the providers in a
 * factory. newInstance calls only the constructor, so the four fields stay null until they are set
 * separately.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.EmissionRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per constructor argument and per injected field. Each is queried freshly on
 * every get().
 */
public final class EmissionRecordPresenter_Factory implements Factory<EmissionRecordPresenter> {
  private final Provider<EmissionRecordContract.Model> modelProvider;

  private final Provider<EmissionRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EmissionRecordPresenter_Factory(
      Provider<EmissionRecordContract.Model> modelProvider,
      Provider<EmissionRecordContract.View> rootViewProvider,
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
  public EmissionRecordPresenter get() {
    // The constructor needs only the model and the view; the other four dependencies are assigned
    // after the object exists.
    EmissionRecordPresenter instance =
        new EmissionRecordPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned in a fixed order: errorHandler, application, imageLoader, appManager.
    // None of them is used before get() returns, so the order does not matter to the presenter.
    EmissionRecordPresenter_MembersInjector.setErrorHandler(
        instance, errorHandlerProvider.get());
    EmissionRecordPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    EmissionRecordPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    EmissionRecordPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static EmissionRecordPresenter_Factory create(
      Provider<EmissionRecordContract.Model> modelProvider,
      Provider<EmissionRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EmissionRecordPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection entirely. Callers that use this must set errorHandler and the rest
   * themselves before starting any request.
   */
  public static EmissionRecordPresenter newInstance(EmissionRecordContract.Model model,
      EmissionRecordContract.View rootView) {
    return new EmissionRecordPresenter(model, rootView);
  }
}
