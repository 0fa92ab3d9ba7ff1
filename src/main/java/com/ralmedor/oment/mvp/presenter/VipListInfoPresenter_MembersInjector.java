/*
 * Injects the four field dependencies into a VipListInfoPresenter that already exists.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter. VipListInfoPresenter_Factory calls the same setters directly after construction, so the
 * field writes live in one place. Because the setters assign package-visible fields, this class
 * has to stay in the presenter's package.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipListInfoPresenter_MembersInjector implements MembersInjector<VipListInfoPresenter> {
  /**
   * Only injectMembers reads these providers, once per call. Nothing is cached between calls.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VipListInfoPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<VipListInfoPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new VipListInfoPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(VipListInfoPresenter instance) {
    // Fields are set in provider declaration order, and values are assigned without any null
    // check.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The setters are plain assignments. Calling one again replaces the value, for example to swap
   * in a different dependency.
   */
  public static void injectRxErrorHandler(VipListInfoPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(VipListInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VipListInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VipListInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
