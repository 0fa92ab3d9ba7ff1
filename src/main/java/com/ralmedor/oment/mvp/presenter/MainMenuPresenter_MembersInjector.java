/*
 * Fills the RxErrorHandler, AppManager and Gson fields of a MainMenuPresenter that is already
 * built. This happens either through injectMembers, which reads each of its three providers once
 * per call, or through the static setters that MainMenuPresenter_Factory calls directly after
 * construction.
 */
package com.ralmedor.oment.mvp.presenter;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainMenuPresenter_MembersInjector implements MembersInjector<MainMenuPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public MainMenuPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MainMenuPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new MainMenuPresenter_MembersInjector(
        rxErrorHandlerProvider, appManagerProvider, gsonProvider);
  }

  /**
   * Assigns in the same order as the factory: error handler, then app manager, then Gson. Calling
   * it again replaces all three values.
   */
  @Override
  public void injectMembers(MainMenuPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Plain assignments with no checks; a null value is stored as it is.
   */
  public static void injectRxErrorHandler(
      MainMenuPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectAppManager(MainMenuPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectGson(MainMenuPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
