/*
 * Builds MainMenuPresenter objects: get() passes a model and a view from their providers to the
 * constructor, then sets the RxErrorHandler, AppManager and Gson fields through the static setters
 * of MainMenuPresenter_MembersInjector. There is no Application provider here, so this presenter
 * receives only these three injected fields.
 */
package com.ralmedor.oment.mvp.presenter;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.MainMenuContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainMenuPresenter_Factory implements Factory<MainMenuPresenter> {
  private final Provider<MainMenuContract.Model> modelProvider;

  private final Provider<MainMenuContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public MainMenuPresenter_Factory(
      Provider<MainMenuContract.Model> modelProvider,
      Provider<MainMenuContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MainMenuPresenter get() {
    // Providers are called in field order on every get(), and the injected fields are set only
    // after the constructor returns, so the constructor cannot rely on them.
    MainMenuPresenter instance = new MainMenuPresenter(modelProvider.get(), viewProvider.get());
    MainMenuPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MainMenuPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    MainMenuPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Wraps the five providers without resolving any of them.
   */
  public static MainMenuPresenter_Factory create(
      Provider<MainMenuContract.Model> modelProvider,
      Provider<MainMenuContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new MainMenuPresenter_Factory(
            modelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            gsonProvider);
  }

  /**
   * Constructor-only path: the three injected fields stay unset unless they are injected
   * afterwards.
   */
  public static MainMenuPresenter newInstance(
      MainMenuContract.Model model, MainMenuContract.View view) {
    return new MainMenuPresenter(model, view);
  }
}
