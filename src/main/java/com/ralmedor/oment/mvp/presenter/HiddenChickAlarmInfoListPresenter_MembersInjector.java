/*
 * Assigns the four injected fields of an existing HiddenChickAlarmInfoListPresenter.
 * injectMembers() asks each stored provider once and passes the result to a static setter that
 * writes the field directly. The list presenter's factory uses the same setters after it
 * constructs a presenter, so field assignment lives in one place. The writes only compile while
 * those fields stay visible within this package.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HiddenChickAlarmInfoListPresenter_MembersInjector implements MembersInjector<HiddenChickAlarmInfoListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HiddenChickAlarmInfoListPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider){
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(HiddenChickAlarmInfoListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Returns the new injector through the MembersInjector interface.
   */
  public static MembersInjector<HiddenChickAlarmInfoListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HiddenChickAlarmInfoListPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Writes the field as given, with no null check; the other three setters work the same way.
   */
  public static void injectErrorHandler(
      HiddenChickAlarmInfoListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      HiddenChickAlarmInfoListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      HiddenChickAlarmInfoListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      HiddenChickAlarmInfoListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
