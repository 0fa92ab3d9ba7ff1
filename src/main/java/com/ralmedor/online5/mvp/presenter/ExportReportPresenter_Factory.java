/*
 * Supplies ExportReportPresenter instances to Dagger. get() builds one from the model and view
 * providers and sets its errorHandler through the members injector before returning it. create()
 * wraps the three providers. newInstance() only constructs, so its result has no error handler
 * until it is injected.
 */
package com.ralmedor.online5.mvp.presenter;

import com.ralmedor.online5.mvp.contract.ExportReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExportReportPresenter_Factory implements Factory<ExportReportPresenter> {
  private final Provider<ExportReportContract.Model> modelProvider;

  private final Provider<ExportReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ExportReportPresenter_Factory(Provider<ExportReportContract.Model> modelProvider,
      Provider<ExportReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ExportReportPresenter get() {
    // Each get reads all three providers again.
    ExportReportPresenter instance = new ExportReportPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection comes after construction, so the handler is not available inside the constructor.
    ExportReportPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ExportReportPresenter_Factory create(Provider<ExportReportContract.Model> modelProvider,
      Provider<ExportReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ExportReportPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static ExportReportPresenter newInstance(ExportReportContract.Model model, ExportReportContract.View rootView) {
    return new ExportReportPresenter(model, rootView);
  }
}
