/*
 * Dagger factory that builds CustomizedReportPresenter in two steps. The constructor gets the
 * model and the view; then five fields (error handler, application, image loader, app manager,
 * gson) are set through the static helpers of CustomizedReportPresenter_MembersInjector. The seven
 * providers are stored at creation, and each get() reads every one of them once and returns a new
 * presenter.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.CustomizedReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomizedReportPresenter_Factory implements Factory<CustomizedReportPresenter> {
  private final Provider<CustomizedReportContract.Model> modelProvider;

  private final Provider<CustomizedReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The parameter order matches create() and the field order, and create() passes its arguments
   * through in that order.
   */
  public CustomizedReportPresenter_Factory(Provider<CustomizedReportContract.Model> modelProvider,
      Provider<CustomizedReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CustomizedReportPresenter get() {
    // The fields are set only after the constructor returns, so the constructor must not use
    // errorHandler, application, imageLoader, appManager or gson; at that point they are still
    // null.
    CustomizedReportPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CustomizedReportPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CustomizedReportPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CustomizedReportPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CustomizedReportPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // gson is the field this presenter adds over CollectedInfoDetailPresenter's four; without this
    // line it would stay null after get().
    CustomizedReportPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Only stores the seven providers; none is read until get().
   */
  public static CustomizedReportPresenter_Factory create(
      Provider<CustomizedReportContract.Model> modelProvider,
      Provider<CustomizedReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new CustomizedReportPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
  }

  /**
   * Builds a bare presenter; all five injected fields stay null until the MembersInjector helpers
   * are called on it.
   */
  public static CustomizedReportPresenter newInstance(CustomizedReportContract.Model model,
      CustomizedReportContract.View rootView) {
    return new CustomizedReportPresenter(model, rootView);
  }
}
