/*
 * Builds a new ThirdPartySharePresenter on every get call. The model and view providers supply the
 * constructor arguments, and the other four providers fill the fields through the static setters
 * of ThirdPartySharePresenter_MembersInjector. This path never goes through an injector instance,
 * so the list of fields to fill lives here. A new @Inject field on the presenter needs a new
 * provider and a new setter call in get, or it stays null. Nothing is cached, so each get also
 * asks every provider again.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.ThirdPartyShareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ThirdPartySharePresenter_Factory implements Factory<ThirdPartySharePresenter> {
  /**
   * The constructor only stores these six providers, so building the factory resolves no
   * dependency. They are read only inside get, once each per call.
   */
  private final Provider<ThirdPartyShareContract.Model> modelProvider;

  private final Provider<ThirdPartyShareContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ThirdPartySharePresenter_Factory(
      Provider<ThirdPartyShareContract.Model> modelProvider,
      Provider<ThirdPartyShareContract.View> viewProvider,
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
  public ThirdPartySharePresenter get() {
    // Construction has to come first because the fields can only be written on an existing object.
    // So inside the presenter's constructor, rxErrorHandler, application, imageLoader and
    // appManager are still null and must not be used.
    ThirdPartySharePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The setters run in the same order as the injector's injectMembers: error handler,
    // application, image loader, app manager.
    ThirdPartySharePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ThirdPartySharePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ThirdPartySharePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ThirdPartySharePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with the providers in the same order. All six parameter types differ,
   * so a wrong order fails to compile.
   */
  public static ThirdPartySharePresenter_Factory create(
      Provider<ThirdPartyShareContract.Model> modelProvider,
      Provider<ThirdPartyShareContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ThirdPartySharePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs the constructor only and fills no field. A direct caller has to inject the four fields
   * separately, for example through the injector's static setters.
   */
  public static ThirdPartySharePresenter newInstance(ThirdPartyShareContract.Model model,
      ThirdPartyShareContract.View rootView) {
    return new ThirdPartySharePresenter(model, rootView);
  }
}
