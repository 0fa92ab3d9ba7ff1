/*
 * Builds an OnlinePollutantCustomLimitsPresenter for the dependency graph from six javax.inject
 * providers. The constructor and create() only store the providers. get() builds the presenter
 * from the model and view providers, then sets errorHandler, application, imageLoader and
 * appManager through static setters of OnlinePollutantCustomLimitsPresenter_MembersInjector.
 * newInstance() runs only the constructor, so those four fields stay null.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.OnlinePollutantCustomLimitsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OnlinePollutantCustomLimitsPresenter_Factory implements Factory<OnlinePollutantCustomLimitsPresenter> {
  private final Provider<OnlinePollutantCustomLimitsContract.Model> modelProvider;

  private final Provider<OnlinePollutantCustomLimitsContract.View> viewProvider;

  /**
   * Here the error handler provider comes before the application provider, matching the field
   * order in the presenter; MessageListPresenter_Factory and NewsDetailPresenter_Factory put
   * application first.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Feeds the presenter's imageLoader field; no method of the presenter reads it apart from
   * onDestroy() clearing it.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Callers of this constructor and of create() must follow this exact order: model, view, error
   * handler, application, image loader, app manager.
   */
  public OnlinePollutantCustomLimitsPresenter_Factory(
      Provider<OnlinePollutantCustomLimitsContract.Model> modelProvider,
      Provider<OnlinePollutantCustomLimitsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static OnlinePollutantCustomLimitsPresenter_Factory create(
      Provider<OnlinePollutantCustomLimitsContract.Model> modelProvider,
      Provider<OnlinePollutantCustomLimitsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OnlinePollutantCustomLimitsPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Both presenter methods pass errorHandler to their subscribers, so a presenter made here needs
   * its fields injected before either is called.
   */
  public static OnlinePollutantCustomLimitsPresenter newInstance(
      OnlinePollutantCustomLimitsContract.Model model, OnlinePollutantCustomLimitsContract.View rootView) {
    return new OnlinePollutantCustomLimitsPresenter(model, rootView);
  }

  @Override
  public OnlinePollutantCustomLimitsPresenter get() {
    // The instance must exist before the setters can receive it, so the constructor never sees any
    // of the four injected fields.
    OnlinePollutantCustomLimitsPresenter instance =
        new OnlinePollutantCustomLimitsPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked once per get(); separate calls build separate presenters holding
    // whatever the providers return at that moment.
    OnlinePollutantCustomLimitsPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    OnlinePollutantCustomLimitsPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    OnlinePollutantCustomLimitsPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    OnlinePollutantCustomLimitsPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }
}
