package com.ralmedor.online5.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.online5.mvp.contract.EmissionTemporaryStatisticsFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmissionTemporaryStatisticsFragmentPresenter_Factory implements Factory<EmissionTemporaryStatisticsFragmentPresenter> {
  private final Provider<EmissionTemporaryStatisticsFragmentContract.Model> modelProvider;

  private final Provider<EmissionTemporaryStatisticsFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EmissionTemporaryStatisticsFragmentPresenter_Factory(Provider<EmissionTemporaryStatisticsFragmentContract.Model> modelProvider,
      Provider<EmissionTemporaryStatisticsFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public EmissionTemporaryStatisticsFragmentPresenter get() {
    EmissionTemporaryStatisticsFragmentPresenter instance = new EmissionTemporaryStatisticsFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    EmissionTemporaryStatisticsFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EmissionTemporaryStatisticsFragmentPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    EmissionTemporaryStatisticsFragmentPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    EmissionTemporaryStatisticsFragmentPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static EmissionTemporaryStatisticsFragmentPresenter_Factory create(Provider<EmissionTemporaryStatisticsFragmentContract.Model> modelProvider,
      Provider<EmissionTemporaryStatisticsFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EmissionTemporaryStatisticsFragmentPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static EmissionTemporaryStatisticsFragmentPresenter newInstance(EmissionTemporaryStatisticsFragmentContract.Model model, EmissionTemporaryStatisticsFragmentContract.View rootView) {
    return new EmissionTemporaryStatisticsFragmentPresenter(model, rootView);
  }
}
