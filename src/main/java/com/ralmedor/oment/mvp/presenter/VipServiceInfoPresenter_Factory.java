/*
 * Produces a fresh VipServiceInfoPresenter on each get call. The model and view providers feed the
 * constructor. The other four providers fill the fields through the static setters of
 * VipServiceInfoPresenter_MembersInjector, not through an injector object. So the factory itself
 * has to name every injected field: one added to the presenter without a provider and setter call
 * here is left null. No presenter is cached between calls.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.VipServiceInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipServiceInfoPresenter_Factory implements Factory<VipServiceInfoPresenter> {
  /**
   * The constructor stores these six providers without calling them. Each is called exactly once
   * per get.
   */
  private final Provider<VipServiceInfoContract.Model> modelProvider;

  private final Provider<VipServiceInfoContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VipServiceInfoPresenter_Factory(
      Provider<VipServiceInfoContract.Model> modelProvider,
      Provider<VipServiceInfoContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VipServiceInfoPresenter get() {
    // The presenter must exist before its fields can be set. So its constructor runs while
    // rxErrorHandler, application, imageLoader and appManager are all still null.
    VipServiceInfoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Setter order mirrors the injector's injectMembers. Each setter is a plain assignment, so no
    // call here depends on an earlier one.
    VipServiceInfoPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VipServiceInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VipServiceInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VipServiceInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor. The six provider types are all distinct, so an argument mix-up
   * does not compile.
   */
  public static VipServiceInfoPresenter_Factory create(
      Provider<VipServiceInfoContract.Model> modelProvider,
      Provider<VipServiceInfoContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VipServiceInfoPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs without filling any field. The caller becomes responsible for injecting the four
   * fields.
   */
  public static VipServiceInfoPresenter newInstance(VipServiceInfoContract.Model model,
      VipServiceInfoContract.View rootView) {
    return new VipServiceInfoPresenter(model, rootView);
  }
}
