/*
 * Dagger members injector for CollectedInfoDetailPresenter. It holds providers for the error
 * handler, application, image loader and app manager, and writes each into the presenter field of
 * the same name. injectMembers pulls all four at once; the static inject methods let the
 * presenter's factory set the fields on an instance it has just constructed, without creating an
 * injector object.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectedInfoDetailPresenter_MembersInjector implements MembersInjector<CollectedInfoDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CollectedInfoDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * This only wraps the providers; none is read until injectMembers runs.
   */
  public static MembersInjector<CollectedInfoDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CollectedInfoDetailPresenter_MembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls get() on each provider every time. Running it again replaces the current field values.
   */
  @Override
  public void injectMembers(CollectedInfoDetailPresenter instance) {
    // The order only decides which provider is read first; each call writes its own field, so the
    // four writes do not affect one another.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the argument as it is; null is stored too.
   */
  public static void injectErrorHandler(CollectedInfoDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Like the other setters, it assigns the field directly, so the field must stay visible within
   * this package; making it private would break these assignments.
   */
  public static void injectApplication(CollectedInfoDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CollectedInfoDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * appManager is the last field filled; after this line all four injected fields hold the
   * provided values.
   */
  public static void injectAppManager(CollectedInfoDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
