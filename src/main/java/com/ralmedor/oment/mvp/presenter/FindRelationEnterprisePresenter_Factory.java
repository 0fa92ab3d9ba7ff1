/*
 * Builds a FindRelationEnterprisePresenter in two steps: it calls the constructor with a model and
 * view from the first two providers, then sets the five field dependencies through the static
 * setters of FindRelationEnterprisePresenter_MembersInjector. get performs both steps on each
 * call. newInstance only calls the constructor, so its caller must set the fields before the
 * presenter makes requests.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.FindRelationEnterpriseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindRelationEnterprisePresenter_Factory implements Factory<FindRelationEnterprisePresenter> {
  /**
   * These two providers supply the constructor arguments; the other five supply field values.
   */
  private final Provider<FindRelationEnterpriseContract.Model> modelProvider;

  private final Provider<FindRelationEnterpriseContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public FindRelationEnterprisePresenter_Factory(
      Provider<FindRelationEnterpriseContract.Model> modelProvider,
      Provider<FindRelationEnterpriseContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Fields are set only after construction, so the constructor cannot rely on errorHandler or
   * gson. Each provider is queried once per call, in the same order injectMembers uses.
   */
  @Override
  public FindRelationEnterprisePresenter get() {
    FindRelationEnterprisePresenter instance = new FindRelationEnterprisePresenter(modelProvider.get(), viewProvider.get());
    FindRelationEnterprisePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    FindRelationEnterprisePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FindRelationEnterprisePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FindRelationEnterprisePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    FindRelationEnterprisePresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Only wraps the seven providers; nothing is fetched from them until get is called.
   */
  public static FindRelationEnterprisePresenter_Factory create(
      Provider<FindRelationEnterpriseContract.Model> modelProvider,
      Provider<FindRelationEnterpriseContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new FindRelationEnterprisePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
  }

  /**
   * Leaves errorHandler, application, imageLoader, appManager and gson null.
   */
  public static FindRelationEnterprisePresenter newInstance(
      FindRelationEnterpriseContract.Model model, FindRelationEnterpriseContract.View rootView) {
    return new FindRelationEnterprisePresenter(model, rootView);
  }
}
