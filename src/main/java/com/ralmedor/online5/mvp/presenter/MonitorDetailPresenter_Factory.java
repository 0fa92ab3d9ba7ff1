/*
 * Builds MonitorDetailPresenter objects for Dagger. Each get() call takes a model and a view from
 * the providers and constructs the presenter through newInstance. It then sets the presenter's
 * errorHandler field through MonitorDetailPresenter_MembersInjector. The constructor takes only
 * the model and the view, so the error handler can only arrive after construction.
 */
package com.ralmedor.online5.mvp.presenter;

import com.ralmedor.online5.mvp.contract.MonitorDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonitorDetailPresenter_Factory implements Factory<MonitorDetailPresenter> {
  private final Provider<MonitorDetailContract.Model> modelProvider;

  private final Provider<MonitorDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MonitorDetailPresenter_Factory(Provider<MonitorDetailContract.Model> modelProvider,
      Provider<MonitorDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MonitorDetailPresenter get() {
    // The instance must exist before its field can be written, so any code in the presenter's
    // constructor runs before errorHandler is assigned here.
    MonitorDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MonitorDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MonitorDetailPresenter_Factory create(
      Provider<MonitorDetailContract.Model> modelProvider,
      Provider<MonitorDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MonitorDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Only constructs the presenter: errorHandler is left unassigned unless the caller injects it
   * separately.
   */
  public static MonitorDetailPresenter newInstance(MonitorDetailContract.Model model,
      MonitorDetailContract.View rootView) {
    return new MonitorDetailPresenter(model, rootView);
  }
}
