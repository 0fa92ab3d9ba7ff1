/*
 * Builds CommodityInfoPresenter instances for Dagger. It keeps one Provider per dependency, and
 * each get() call asks every provider once, passes the model and view to the constructor, and then
 * sets the four annotated fields through CommodityInfoPresenter_MembersInjector.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.CommodityInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommodityInfoPresenter_Factory implements Factory<CommodityInfoPresenter> {
  private final Provider<CommodityInfoContract.Model> modelProvider;

  private final Provider<CommodityInfoContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommodityInfoPresenter_Factory(Provider<CommodityInfoContract.Model> modelProvider,
      Provider<CommodityInfoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CommodityInfoPresenter get() {
    // The constructor comes first and field injection follows, because the fields can only be set
    // on an existing instance. That is why they are null while the constructor runs.
    CommodityInfoPresenter instance = new CommodityInfoPresenter(modelProvider.get(), viewProvider.get());
    CommodityInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommodityInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CommodityInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommodityInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor. It only stores the providers without calling any of
   * them, so nothing is created until get() is called.
   */
  public static CommodityInfoPresenter_Factory create(
      Provider<CommodityInfoContract.Model> modelProvider,
      Provider<CommodityInfoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CommodityInfoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Creates a presenter from ready values without field injection, so errorHandler, application,
   * imageLoader and appManager stay null until a members injector fills them.
   */
  public static CommodityInfoPresenter newInstance(CommodityInfoContract.Model model,
      CommodityInfoContract.View rootView) {
    return new CommodityInfoPresenter(model, rootView);
  }
}
