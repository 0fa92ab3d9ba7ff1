/*
 * Builds AbnormalFactorWarningPresenter in two stages. First it constructs the presenter from the
 * model and view providers, then it sets the four annotated fields through the static methods of
 * AbnormalFactorWarningPresenter_MembersInjector. The providers are stored by the constructor or
 * by create, and no provider is called until get().
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.AbnormalFactorWarningContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbnormalFactorWarningPresenter_Factory implements Factory<AbnormalFactorWarningPresenter> {
  private final Provider<AbnormalFactorWarningContract.Model> modelProvider;

  private final Provider<AbnormalFactorWarningContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AbnormalFactorWarningPresenter_Factory(
      Provider<AbnormalFactorWarningContract.Model> modelProvider,
      Provider<AbnormalFactorWarningContract.View> viewProvider,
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

  @Override
  public AbnormalFactorWarningPresenter get() {
    AbnormalFactorWarningPresenter instance =
        new AbnormalFactorWarningPresenter(modelProvider.get(), viewProvider.get());
    AbnormalFactorWarningPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    AbnormalFactorWarningPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    AbnormalFactorWarningPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    AbnormalFactorWarningPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; none of them is called here.
   */
  public static AbnormalFactorWarningPresenter_Factory create(
      Provider<AbnormalFactorWarningContract.Model> modelProvider,
      Provider<AbnormalFactorWarningContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AbnormalFactorWarningPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls only the constructor, so errorHandler, application, imageLoader and appManager stay null
   * until something injects them, for example
   * AbnormalFactorWarningPresenter_MembersInjector.injectMembers. Until then a load or save would
   * build its subscriber with a null errorHandler.
   */
  public static AbnormalFactorWarningPresenter newInstance(
      AbnormalFactorWarningContract.Model model, AbnormalFactorWarningContract.View view) {
    return new AbnormalFactorWarningPresenter(model, view);
  }
}
