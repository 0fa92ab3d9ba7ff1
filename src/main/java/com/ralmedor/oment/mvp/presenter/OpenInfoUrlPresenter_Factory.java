/*
 * Builds an OpenInfoUrlPresenter for Dagger. get takes the model and view from their providers,
 * calls the constructor, then sets the four injected fields through the static setters of
 * OpenInfoUrlPresenter_MembersInjector. A new presenter is made on every get unless a caller wraps
 * this factory in a scoping provider. create is how a component builds the factory from its six
 * providers.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.OpenInfoUrlContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenInfoUrlPresenter_Factory implements Factory<OpenInfoUrlPresenter> {
  private final Provider<OpenInfoUrlContract.Model> modelProvider;

  private final Provider<OpenInfoUrlContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OpenInfoUrlPresenter_Factory(Provider<OpenInfoUrlContract.Model> modelProvider,
      Provider<OpenInfoUrlContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Constructor injection must come first because the fields can only be set on an existing
   * instance. Each provider is queried once per call.
   */
  @Override
  public OpenInfoUrlPresenter get() {
    OpenInfoUrlPresenter instance = new OpenInfoUrlPresenter(modelProvider.get(), viewProvider.get());
    OpenInfoUrlPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OpenInfoUrlPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    OpenInfoUrlPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OpenInfoUrlPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, so no dependency is resolved until get is called.
   */
  public static OpenInfoUrlPresenter_Factory create(Provider<OpenInfoUrlContract.Model> modelProvider,
      Provider<OpenInfoUrlContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OpenInfoUrlPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor. The errorHandler, application, imageLoader and appManager fields
   * stay null until something sets them.
   */
  public static OpenInfoUrlPresenter newInstance(OpenInfoUrlContract.Model model,
      OpenInfoUrlContract.View view) {
    return new OpenInfoUrlPresenter(model, view);
  }
}
