/*
 * Fills the four injected fields of an existing HiddenChickAlarmInfoDetailPresenter.
 * injectMembers() resolves each stored provider once and passes the value to a static setter that
 * assigns the field directly. The presenter's factory calls the same static setters right after
 * construction, so both routes share one place where these fields are assigned. The direct writes
 * rely on the fields being reachable from this package.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HiddenChickAlarmInfoDetailPresenter_MembersInjector implements MembersInjector<HiddenChickAlarmInfoDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HiddenChickAlarmInfoDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider){
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Assigns the error handler, application, image loader and app manager in that order. Each
   * provider is asked once per call, so injecting the same presenter twice replaces the fields
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(HiddenChickAlarmInfoDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Wraps the four providers and returns the result typed as the MembersInjector interface, so
   * callers are not tied to this class.
   */
  public static MembersInjector<HiddenChickAlarmInfoDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HiddenChickAlarmInfoDetailPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Assigns the value exactly as given, with no null check. The three setters below follow the
   * same pattern for their fields.
   */
  public static void injectErrorHandler(
      HiddenChickAlarmInfoDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      HiddenChickAlarmInfoDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      HiddenChickAlarmInfoDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      HiddenChickAlarmInfoDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
