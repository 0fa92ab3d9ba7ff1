/*
 * Sets the field-injected dependencies of an existing IndexPresenter. injectMembers reads the
 * Application, RxErrorHandler, AppManager and Gson providers once each and passes the values to
 * the matching static setters. IndexPresenter_Factory.get() also calls these static setters
 * directly, so both paths assign the same four fields in the same order.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexPresenter_MembersInjector implements MembersInjector<IndexPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public IndexPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<IndexPresenter> create(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new IndexPresenter_MembersInjector(
        applicationProvider, rxErrorHandlerProvider, appManagerProvider, gsonProvider);
  }

  /**
   * Overwrites all four fields on each call with whatever the providers return on that call; it
   * does not touch the model or the view that were passed to the constructor.
   */
  @Override
  public void injectMembers(IndexPresenter instance) {
    injectApplication(instance, applicationProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Each setter assigns the value directly with no null check, so a null argument leaves the field
   * null.
   */
  public static void injectApplication(IndexPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(
      IndexPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectAppManager(IndexPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectGson(IndexPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
