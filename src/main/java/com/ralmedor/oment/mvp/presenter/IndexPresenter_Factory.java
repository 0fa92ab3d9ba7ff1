/*
 * Builds IndexPresenter objects: get() passes a model and a view from their providers to the
 * constructor, then sets the Application, RxErrorHandler, AppManager and Gson fields through the
 * static setters of IndexPresenter_MembersInjector. The six providers are kept from construction
 * and asked again on every get() call, so what each call receives depends on how those providers
 * are bound.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.IndexContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
  private final Provider<IndexContract.Model> modelProvider;

  private final Provider<IndexContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers as given; none of them is called until get() runs.
   */
  public IndexPresenter_Factory(
      Provider<IndexContract.Model> modelProvider,
      Provider<IndexContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IndexPresenter get() {
    // Construction has to come first because the four injected fields can only be set on an
    // existing instance; the setters then run in a fixed order: application, error handler, app
    // manager, Gson.
    IndexPresenter instance = new IndexPresenter(modelProvider.get(), viewProvider.get());
    IndexPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    IndexPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    IndexPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    IndexPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers in a new factory, without resolving any
   * of them.
   */
  public static IndexPresenter_Factory create(
      Provider<IndexContract.Model> modelProvider,
      Provider<IndexContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new IndexPresenter_Factory(
            modelProvider,
            viewProvider,
            applicationProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            gsonProvider);
  }

  /**
   * Runs only the constructor, so unlike get() it leaves the four injected fields unset.
   */
  public static IndexPresenter newInstance(IndexContract.Model model, IndexContract.View view) {
    return new IndexPresenter(model, view);
  }
}
