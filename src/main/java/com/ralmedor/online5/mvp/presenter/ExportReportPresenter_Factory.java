package com.ralmedor.online5.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.online5.mvp.contract.ExportReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExportReportPresenter_Factory implements Factory<ExportReportPresenter> {
  private final Provider<ExportReportContract.Model> modelProvider;

  private final Provider<ExportReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExportReportPresenter_Factory(Provider<ExportReportContract.Model> modelProvider,
      Provider<ExportReportContract.View> rootViewProvider,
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
  public ExportReportPresenter get() {
    ExportReportPresenter instance = new ExportReportPresenter(modelProvider.get(), rootViewProvider.get());
    ExportReportPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExportReportPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ExportReportPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExportReportPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ExportReportPresenter_Factory create(Provider<ExportReportContract.Model> modelProvider,
      Provider<ExportReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExportReportPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ExportReportPresenter newInstance(ExportReportContract.Model model, ExportReportContract.View rootView) {
    return new ExportReportPresenter(model, rootView);
  }
}
