/*
 * Sets the four field-injected members of an existing OpenInfoUrlPresenter. Built once through
 * create with four providers, it reads one value from each in injectMembers and passes it to the
 * matching static setter. OpenInfoUrlPresenter_Factory calls those setters directly after running
 * the constructor, so both paths write the same fields.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenInfoUrlPresenter_MembersInjector implements MembersInjector<OpenInfoUrlPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OpenInfoUrlPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<OpenInfoUrlPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OpenInfoUrlPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Values are fetched at the moment of injection, so whether two presenters share an Application
   * or error handler depends only on how each provider was bound.
   */
  @Override
  public void injectMembers(OpenInfoUrlPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct assignment works because the target field is package-private and this class shares its
   * package. Making the field private would break this setter.
   */
  public static void injectErrorHandler(OpenInfoUrlPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OpenInfoUrlPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OpenInfoUrlPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Overwrites any earlier value without a check, so a second injection replaces the first.
   */
  public static void injectAppManager(OpenInfoUrlPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
