/*
 * Creates OrderPortConfigPresenter instances for Dagger from six stored providers. get pulls the
 * model and view for the constructor, then pulls the error handler, Application, ImageLoader and
 * AppManager and writes them through the static setters of
 * OrderPortConfigPresenter_MembersInjector. Every get call builds a fresh presenter, so sharing
 * one per activity relies on whatever scoping the component applies around this factory.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.OrderPortConfigContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPortConfigPresenter_Factory implements Factory<OrderPortConfigPresenter> {
  private final Provider<OrderPortConfigContract.Model> modelProvider;

  private final Provider<OrderPortConfigContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderPortConfigPresenter_Factory(Provider<OrderPortConfigContract.Model> modelProvider,
      Provider<OrderPortConfigContract.View> viewProvider,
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
   * Construction must come before the field setters, since they write into the new instance. Each
   * provider is read once per presenter.
   */
  @Override
  public OrderPortConfigPresenter get() {
    OrderPortConfigPresenter instance = new OrderPortConfigPresenter(modelProvider.get(), viewProvider.get());
    OrderPortConfigPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderPortConfigPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    OrderPortConfigPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderPortConfigPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers without reading them, so no dependency is resolved until get is
   * called.
   */
  public static OrderPortConfigPresenter_Factory create(
      Provider<OrderPortConfigContract.Model> modelProvider,
      Provider<OrderPortConfigContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OrderPortConfigPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection: the returned presenter has null errorHandler, application, imageLoader
   * and appManager until the injector sets them.
   */
  public static OrderPortConfigPresenter newInstance(OrderPortConfigContract.Model model,
      OrderPortConfigContract.View view) {
    return new OrderPortConfigPresenter(model, view);
  }
}
