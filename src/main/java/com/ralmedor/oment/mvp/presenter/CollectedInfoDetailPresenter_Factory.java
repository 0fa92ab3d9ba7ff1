/*
 * Supplies CollectedInfoDetailPresenter to Dagger. get() passes the model and view to the
 * constructor. It then sets the error handler, application, image loader and app manager through
 * CollectedInfoDetailPresenter_MembersInjector, in that order, before returning. The six providers
 * are fixed at construction and read again on every get(), so each call yields a new presenter
 * with freshly provided dependencies.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.CollectedInfoDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectedInfoDetailPresenter_Factory implements Factory<CollectedInfoDetailPresenter> {
  /**
   * Model and view feed the constructor, and the other four providers fill fields after it runs.
   */
  private final Provider<CollectedInfoDetailContract.Model> modelProvider;

  private final Provider<CollectedInfoDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CollectedInfoDetailPresenter_Factory(
      Provider<CollectedInfoDetailContract.Model> modelProvider,
      Provider<CollectedInfoDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CollectedInfoDetailPresenter get() {
    // Both constructor arguments are read before any field provider, so a failing model or view
    // provider stops creation before the other four are called.
    CollectedInfoDetailPresenter instance = new CollectedInfoDetailPresenter(modelProvider.get(), viewProvider.get());
    CollectedInfoDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CollectedInfoDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CollectedInfoDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CollectedInfoDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * A static route to the constructor that holds the providers without calling any of them.
   */
  public static CollectedInfoDetailPresenter_Factory create(
      Provider<CollectedInfoDetailContract.Model> modelProvider,
      Provider<CollectedInfoDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CollectedInfoDetailPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns a presenter with only model and view set, and leaves the error handler, application,
   * image loader and app manager fields for a caller to inject.
   */
  public static CollectedInfoDetailPresenter newInstance(
      CollectedInfoDetailContract.Model model, CollectedInfoDetailContract.View view) {
    return new CollectedInfoDetailPresenter(model, view);
  }
}
