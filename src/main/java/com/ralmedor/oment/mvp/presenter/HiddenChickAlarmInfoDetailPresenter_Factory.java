/*
 * Builds HiddenChickAlarmInfoDetailPresenter objects for Dagger. The constructor stores six
 * providers, and each get() call resolves the model and view to construct the presenter. It then
 * resolves four more values and writes them into the presenter's fields through the members
 * injector's static setters. The static create() only wraps providers in a new factory, while
 * newInstance() constructs a presenter without doing any field injection.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.HiddenChickAlarmInfoDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HiddenChickAlarmInfoDetailPresenter_Factory
    implements Factory<HiddenChickAlarmInfoDetailPresenter> {
  /**
   * Only the model and view providers are used for construction; the remaining four supply values
   * that are written into fields afterwards.
   */
  private final Provider<HiddenChickAlarmInfoDetailContract.Model> modelProvider;

  private final Provider<HiddenChickAlarmInfoDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HiddenChickAlarmInfoDetailPresenter_Factory(
      Provider<HiddenChickAlarmInfoDetailContract.Model> modelProvider,
      Provider<HiddenChickAlarmInfoDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider){
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HiddenChickAlarmInfoDetailPresenter get() {
    // The presenter must exist before the static setters can write into it, so construction comes
    // first. Each provider is asked once per get() call, so whether a presenter receives a fresh
    // or shared object depends on how that provider is scoped.
    HiddenChickAlarmInfoDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    HiddenChickAlarmInfoDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HiddenChickAlarmInfoDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    HiddenChickAlarmInfoDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HiddenChickAlarmInfoDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Nothing is resolved here. The providers are only stored, and values are pulled later, each
   * time get() runs.
   */
  public static HiddenChickAlarmInfoDetailPresenter_Factory create(
      Provider<HiddenChickAlarmInfoDetailContract.Model> modelProvider,
      Provider<HiddenChickAlarmInfoDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HiddenChickAlarmInfoDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs the presenter from an already resolved model and view and sets none of its injected
   * fields. get() calls this and then fills those fields itself.
   */
  public static HiddenChickAlarmInfoDetailPresenter newInstance(
      HiddenChickAlarmInfoDetailContract.Model model, HiddenChickAlarmInfoDetailContract.View rootView) {
    return new HiddenChickAlarmInfoDetailPresenter(model, rootView);
  }
}
