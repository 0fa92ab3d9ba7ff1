/*
 * Fills the four injected fields of an OnlinePollutantCustomLimitsPresenter that already exists,
 * using the Dagger providers given at construction. A component or factory calls create once, then
 * calls injectMembers on each presenter. injectMembers pulls one value from each provider and
 * hands it to a static setter. The static setters can also be called on their own with values the
 * caller already holds, so a factory can inject right after its own constructor call without a
 * MembersInjector instance.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OnlinePollutantCustomLimitsPresenter_MembersInjector implements MembersInjector<OnlinePollutantCustomLimitsPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OnlinePollutantCustomLimitsPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<OnlinePollutantCustomLimitsPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OnlinePollutantCustomLimitsPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each get() runs at injection time, so how a provider was bound decides whether presenters
   * share one instance. The calls follow the declared field order, but no setter depends on
   * another.
   */
  @Override
  public void injectMembers(OnlinePollutantCustomLimitsPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the presenter's field directly, so that field must stay non-private and in this
   * package. Renaming it requires this setter to change to match.
   */
  public static void injectErrorHandler(OnlinePollutantCustomLimitsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OnlinePollutantCustomLimitsPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OnlinePollutantCustomLimitsPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OnlinePollutantCustomLimitsPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
