/*
 * Sets the three field dependencies of an already built NewsDetailPresenter. An instance keeps one
 * provider per field; injectMembers() reads each once and passes the value to the matching static
 * setter. NewsDetailPresenter_Factory.get() uses those same static setters directly. Each setter
 * writes into a non-private field of the presenter.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailPresenter_MembersInjector implements MembersInjector<NewsDetailPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewsDetailPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<NewsDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewsDetailPresenter_MembersInjector(
        applicationProvider, errorHandlerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(NewsDetailPresenter instance) {
    // A second call on the same presenter replaces all three fields with the providers' current
    // values.
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectApplication(NewsDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(NewsDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(NewsDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
