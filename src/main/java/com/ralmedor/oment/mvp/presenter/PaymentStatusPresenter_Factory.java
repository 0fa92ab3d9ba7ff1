/*
 * Provides PaymentStatusPresenter instances to Dagger from six providers. get passes the model and
 * view to the constructor, then fetches the four framework dependencies and hands each to a static
 * setter of PaymentStatusPresenter_MembersInjector. create only stores the providers, and
 * newInstance builds a presenter without any field injection.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.PaymentStatusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaymentStatusPresenter_Factory implements Factory<PaymentStatusPresenter> {
  private final Provider<PaymentStatusContract.Model> modelProvider;

  private final Provider<PaymentStatusContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PaymentStatusPresenter_Factory(Provider<PaymentStatusContract.Model> modelProvider,
      Provider<PaymentStatusContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call builds a new presenter and reads every provider once. The constructor runs first
   * because the setters need an instance to write into.
   */
  @Override
  public PaymentStatusPresenter get() {
    PaymentStatusPresenter instance = new PaymentStatusPresenter(modelProvider.get(), viewProvider.get());
    PaymentStatusPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    PaymentStatusPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PaymentStatusPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PaymentStatusPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Reads no provider, so resolving dependencies is deferred until get is called.
   */
  public static PaymentStatusPresenter_Factory create(
      Provider<PaymentStatusContract.Model> modelProvider,
      Provider<PaymentStatusContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PaymentStatusPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves errorHandler, application, imageLoader and appManager null; a caller must set them
   * before relying on them.
   */
  public static PaymentStatusPresenter newInstance(PaymentStatusContract.Model model,
      PaymentStatusContract.View view) {
    return new PaymentStatusPresenter(model, view);
  }
}
