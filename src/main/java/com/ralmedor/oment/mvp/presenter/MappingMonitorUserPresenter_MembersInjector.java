/*
 * Sets the four field-injected dependencies of an existing MappingMonitorUserPresenter.
 * injectMembers reads the RxErrorHandler, Application, ImageLoader and AppManager providers once
 * each and hands the values to the static setters. The presenter's factory also calls these
 * setters directly after construction. They write the presenter's package-visible fields, which
 * are the same fields the presenter's onDestroy sets back to null.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MappingMonitorUserPresenter_MembersInjector implements MembersInjector<MappingMonitorUserPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MappingMonitorUserPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MappingMonitorUserPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MappingMonitorUserPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calling this again after onDestroy would refill the references that onDestroy cleared, using
   * whatever the providers return at that time.
   */
  @Override
  public void injectMembers(MappingMonitorUserPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Each setter is a bare assignment with no null check; passing null leaves the field null, just
   * as onDestroy does.
   */
  public static void injectRxErrorHandler(
      MappingMonitorUserPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      MappingMonitorUserPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      MappingMonitorUserPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MappingMonitorUserPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
