/*
 * Creates a VipListInfoPresenter on every get call. The model and view providers supply the
 * constructor arguments. The error handler, application, image loader and app manager providers
 * supply the fields, which are written through VipListInfoPresenter_MembersInjector's static
 * setters rather than through an injector instance. The factory keeps no reference to what it
 * builds, so each get returns a new presenter with freshly requested dependencies.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.VipListInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipListInfoPresenter_Factory implements Factory<VipListInfoPresenter> {
  /**
   * These providers stay unread until get. The constructor only stores them, so creating the
   * factory resolves nothing.
   */
  private final Provider<VipListInfoContract.Model> modelProvider;

  private final Provider<VipListInfoContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VipListInfoPresenter_Factory(
      Provider<VipListInfoContract.Model> modelProvider,
      Provider<VipListInfoContract.View> viewProvider,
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
  public VipListInfoPresenter get() {
    // Field injection can only start once the object exists. So during VipListInfoPresenter's
    // constructor the four injected fields are still null.
    VipListInfoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These four calls must stay in step with the presenter's @Inject fields. A field added there
    // without a matching line here stays null in presenters built by this factory.
    VipListInfoPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VipListInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VipListInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VipListInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. Since all six parameter types differ, passing the providers in
   * the wrong order is a compile error.
   */
  public static VipListInfoPresenter_Factory create(
      Provider<VipListInfoContract.Model> modelProvider,
      Provider<VipListInfoContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VipListInfoPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Plain construction with no fields filled. It is meant for callers that inject the four fields
   * on their own.
   */
  public static VipListInfoPresenter newInstance(VipListInfoContract.Model model,
      VipListInfoContract.View rootView) {
    return new VipListInfoPresenter(model, rootView);
  }
}
