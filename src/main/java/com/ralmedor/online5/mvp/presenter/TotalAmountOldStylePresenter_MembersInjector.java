/*
 * Fills the five @Inject fields of TotalAmountOldStylePresenter. injectMembers takes one value
 * from each provider and passes it to the matching static inject method. The factory also calls
 * those static methods right after the constructor, so both routes assign fields the same way. The
 * fields are package-private, and this class is in the same package, so it can assign them
 * directly.
 */
package com.ralmedor.online5.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TotalAmountOldStylePresenter_MembersInjector implements MembersInjector<TotalAmountOldStylePresenter> {
  /**
   * One provider per injected field, stored so values are fetched only when injectMembers runs.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public TotalAmountOldStylePresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<TotalAmountOldStylePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new TotalAmountOldStylePresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(TotalAmountOldStylePresenter instance) {
    // Each call draws fresh values from every provider and overwrites whatever the fields held
    // before.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectErrorHandler(
      TotalAmountOldStylePresenter instance, RxErrorHandler errorHandler) {
    // Plain field assignment with no checks, so a null argument leaves the field null.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TotalAmountOldStylePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TotalAmountOldStylePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TotalAmountOldStylePresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectGson(TotalAmountOldStylePresenter instance, Gson gson) {
    // Sets the Gson field the same way as the other inject methods.
    instance.gson = gson;
  }
}
