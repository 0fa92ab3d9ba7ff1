/*
 * Injects the four framework members of an OrderPortConfigPresenter after it has been constructed.
 * create wraps four providers; injectMembers takes one value from each and forwards it to the
 * matching static setter, and those setters assign the presenter's package-private fields.
 * OrderPortConfigPresenter_Factory calls the same setters directly, so any change to the fields
 * must keep both paths in line.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPortConfigPresenter_MembersInjector implements MembersInjector<OrderPortConfigPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderPortConfigPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<OrderPortConfigPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OrderPortConfigPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Providers are read here, not in the constructor, so each injected presenter gets whatever
   * value its provider returns at that moment.
   */
  @Override
  public void injectMembers(OrderPortConfigPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Overwrites any earlier value without a check, so injecting twice leaves the second value in
   * place.
   */
  public static void injectErrorHandler(OrderPortConfigPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderPortConfigPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OrderPortConfigPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrderPortConfigPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
