/*
 * Sets the errorHandler field of an existing ExportReportPresenter. injectMembers takes it from
 * its provider, while the static injectErrorHandler takes a handler passed in; the factory calls
 * the static method after construction.
 */
package com.ralmedor.online5.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExportReportPresenter_MembersInjector implements MembersInjector<ExportReportPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ExportReportPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ExportReportPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new ExportReportPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ExportReportPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible to this package.
   */
  public static void injectErrorHandler(ExportReportPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
