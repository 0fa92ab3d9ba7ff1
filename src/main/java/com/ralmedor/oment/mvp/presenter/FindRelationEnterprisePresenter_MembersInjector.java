/*
 * Sets the five injected fields of a FindRelationEnterprisePresenter (errorHandler, application,
 * imageLoader, appManager, gson) from providers held since construction. injectMembers fetches one
 * value per provider and passes it to the matching static setter.
 * FindRelationEnterprisePresenter_Factory calls the same setters directly after constructing the
 * presenter. The setters write package-visible fields, so those fields must stay visible to this
 * package.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindRelationEnterprisePresenter_MembersInjector implements MembersInjector<FindRelationEnterprisePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public FindRelationEnterprisePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FindRelationEnterprisePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new FindRelationEnterprisePresenter_MembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }

  /**
   * Fetches each provider once, in the order errorHandler, application, imageLoader, appManager,
   * gson, which matches the order the factory uses.
   */
  @Override
  public void injectMembers(FindRelationEnterprisePresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Sets the RxErrorHandler that the presenter passes to its subscribers; it must be set before
   * any request method is called.
   */
  public static void injectErrorHandler(
      FindRelationEnterprisePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(FindRelationEnterprisePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FindRelationEnterprisePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FindRelationEnterprisePresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Sets the Gson used by loadPsInfo. Without it, that parse throws inside its try block and the
   * response is only logged.
   */
  public static void injectGson(FindRelationEnterprisePresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
