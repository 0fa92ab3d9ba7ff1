/*
 * Builds TotalAmountOldStylePresenter for Dagger in two steps. First it calls the constructor with
 * the model and view. Then it sets five fields by calling the static inject methods of
 * TotalAmountOldStylePresenter_MembersInjector. get() reads each provider again on every call and
 * returns a new presenter each time. create() only wraps the providers. newInstance() runs just
 * the constructor step.
 */
package com.ralmedor.online5.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.online5.mvp.contract.TotalAmountOldStyleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TotalAmountOldStylePresenter_Factory implements Factory<TotalAmountOldStylePresenter> {
  /**
   * Providers are stored instead of values, so each dependency is resolved only when get() runs.
   */
  private final Provider<TotalAmountOldStyleContract.Model> modelProvider;

  private final Provider<TotalAmountOldStyleContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public TotalAmountOldStylePresenter_Factory(
      Provider<TotalAmountOldStyleContract.Model> modelProvider,
      Provider<TotalAmountOldStyleContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TotalAmountOldStylePresenter get() {
    // The constructor runs first so there is an instance whose fields the injector calls below can
    // set.
    TotalAmountOldStylePresenter instance = new TotalAmountOldStylePresenter(modelProvider.get(), viewProvider.get());
    // The five field assignments go through the same static methods that injectMembers uses, so
    // both routes fill the fields the same way.
    TotalAmountOldStylePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TotalAmountOldStylePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    TotalAmountOldStylePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TotalAmountOldStylePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    TotalAmountOldStylePresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static TotalAmountOldStylePresenter_Factory create(
      Provider<TotalAmountOldStyleContract.Model> modelProvider,
      Provider<TotalAmountOldStyleContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // Creating the factory reads no provider; it only stores them for later get() calls.
    return new TotalAmountOldStylePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
  }

  public static TotalAmountOldStylePresenter newInstance(
      TotalAmountOldStyleContract.Model model, TotalAmountOldStyleContract.View rootView) {
    return new TotalAmountOldStylePresenter(model, rootView);
  }
}
