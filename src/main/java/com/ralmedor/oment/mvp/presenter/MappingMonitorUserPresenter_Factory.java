/*
 * Builds MappingMonitorUserPresenter objects: get() gives the constructor a model and a view from
 * their providers. It then sets the RxErrorHandler, Application, ImageLoader and AppManager fields
 * through the static setters of MappingMonitorUserPresenter_MembersInjector. All six providers are
 * resolved on every get() call, in field order. The presenter's constructor only hands the model
 * and view to BasePresenter. The injected fields are filled afterwards, so the constructor cannot
 * rely on them, but they are set before get() returns.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.MappingMonitorUserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MappingMonitorUserPresenter_Factory implements Factory<MappingMonitorUserPresenter> {
  private final Provider<MappingMonitorUserContract.Model> modelProvider;

  private final Provider<MappingMonitorUserContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public MappingMonitorUserPresenter_Factory(
      Provider<MappingMonitorUserContract.Model> modelProvider,
      Provider<MappingMonitorUserContract.View> viewProvider,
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
  public MappingMonitorUserPresenter get() {
    // The constructor has to run before any setter; the four setters are independent assignments.
    MappingMonitorUserPresenter instance = new MappingMonitorUserPresenter(modelProvider.get(), viewProvider.get());
    MappingMonitorUserPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MappingMonitorUserPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MappingMonitorUserPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MappingMonitorUserPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper over the constructor that resolves nothing.
   */
  public static MappingMonitorUserPresenter_Factory create(
      Provider<MappingMonitorUserContract.Model> modelProvider,
      Provider<MappingMonitorUserContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MappingMonitorUserPresenter_Factory(
            modelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
  }

  /**
   * Constructor-only path: rxErrorHandler, application, imageLoader and appManager stay unset, and
   * rxErrorHandler is the handler that every request subscriber in the presenter receives.
   */
  public static MappingMonitorUserPresenter newInstance(
      MappingMonitorUserContract.Model model, MappingMonitorUserContract.View view) {
    return new MappingMonitorUserPresenter(model, view);
  }
}
