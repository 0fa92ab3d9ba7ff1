/*
 * Builds a NewsDetailPresenter for the dependency graph from five javax.inject providers. The
 * constructor and create() only store them. get() constructs the presenter from the model and view
 * providers, then sets application, errorHandler and appManager through the static setters of
 * NewsDetailPresenter_MembersInjector. newInstance() skips the setters, leaving those three fields
 * null.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.NewsDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final Provider<NewsDetailContract.Model> modelProvider;

  private final Provider<NewsDetailContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewsDetailPresenter_Factory(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static NewsDetailPresenter_Factory create(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewsDetailPresenter_Factory(
        modelProvider, viewProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
  }

  /**
   * loadNewsDetail() hands errorHandler to its subscriber, so a presenter from this method needs
   * its fields injected before loading.
   */
  public static NewsDetailPresenter newInstance(
      NewsDetailContract.Model model, NewsDetailContract.View rootView) {
    return new NewsDetailPresenter(model, rootView);
  }

  @Override
  public NewsDetailPresenter get() {
    // Construction precedes injection because the setters need the instance, so the constructor
    // never sees these three fields.
    NewsDetailPresenter instance = new NewsDetailPresenter(modelProvider.get(), viewProvider.get());
    // Every provider is asked once per get(); repeated calls build separate presenters with
    // whatever values the providers return then.
    NewsDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    NewsDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NewsDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
