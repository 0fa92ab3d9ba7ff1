/*
 * Builds DataFlagListPresenter instances for Dagger from six providers. get() first constructs the
 * presenter with a model and a view. It then sets the error handler, application, image loader and
 * app manager through DataFlagListPresenter_MembersInjector, so those four fields are filled only
 * after the constructor returns. create() wires six providers into a factory, and newInstance()
 * builds a bare presenter without field injection.
 */
package com.ralmedor.online5.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.online5.mvp.contract.DataFlagListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataFlagListPresenter_Factory implements Factory<DataFlagListPresenter> {
  private final Provider<DataFlagListContract.Model> modelProvider;

  private final Provider<DataFlagListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DataFlagListPresenter_Factory(
      Provider<DataFlagListContract.Model> modelProvider,
      Provider<DataFlagListContract.View> viewProvider,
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
  public DataFlagListPresenter get() {
    // Every get() call reads each provider again and constructs a new presenter.
    DataFlagListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection runs after construction, so the constructor body cannot use these four
    // fields. They are set in this order: error handler, application, image loader, app manager.
    DataFlagListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DataFlagListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    DataFlagListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DataFlagListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DataFlagListPresenter_Factory create(
      Provider<DataFlagListContract.Model> modelProvider,
      Provider<DataFlagListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DataFlagListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter from the model and view only. The four injected fields stay unset unless
   * the caller injects them afterwards.
   */
  public static DataFlagListPresenter newInstance(DataFlagListContract.Model model, DataFlagListContract.View view) {
    return new DataFlagListPresenter(model, view);
  }
}
