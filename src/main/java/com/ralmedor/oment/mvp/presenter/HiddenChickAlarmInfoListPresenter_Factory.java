/*
 * Builds HiddenChickAlarmInfoListPresenter objects for Dagger. Six providers are kept from
 * construction. On each get() call, the model and view feed the presenter constructor, and the
 * error handler, application, image loader and app manager are then written into its fields by the
 * list presenter's members injector. create() is a static wrapper around the constructor, and
 * newInstance() constructs a presenter without setting those four fields.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.HiddenChickAlarmInfoListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HiddenChickAlarmInfoListPresenter_Factory
    implements Factory<HiddenChickAlarmInfoListPresenter> {
  /**
   * The first two providers feed the presenter constructor; the last four feed field assignment
   * after construction.
   */
  private final Provider<HiddenChickAlarmInfoListContract.Model> modelProvider;

  private final Provider<HiddenChickAlarmInfoListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HiddenChickAlarmInfoListPresenter_Factory(
      Provider<HiddenChickAlarmInfoListContract.Model> modelProvider,
      Provider<HiddenChickAlarmInfoListContract.View> viewProvider,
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
  public HiddenChickAlarmInfoListPresenter get() {
    // Construction comes first because the setters need an instance to write into. Each provider
    // is resolved once per get() call, so a shared or fresh value depends on the provider's own
    // scoping.
    HiddenChickAlarmInfoListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    HiddenChickAlarmInfoListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HiddenChickAlarmInfoListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    HiddenChickAlarmInfoListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HiddenChickAlarmInfoListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving anything; values are pulled on each later get().
   */
  public static HiddenChickAlarmInfoListPresenter_Factory create(
      Provider<HiddenChickAlarmInfoListContract.Model> modelProvider,
      Provider<HiddenChickAlarmInfoListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HiddenChickAlarmInfoListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are still unassigned. get() relies on this method
   * and then fills those fields itself.
   */
  public static HiddenChickAlarmInfoListPresenter newInstance(
      HiddenChickAlarmInfoListContract.Model model, HiddenChickAlarmInfoListContract.View rootView) {
    return new HiddenChickAlarmInfoListPresenter(model, rootView);
  }
}
