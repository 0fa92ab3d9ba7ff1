/*
 * Sets the errorHandler field of a MonitorDetailPresenter that already exists. injectMembers reads
 * the provider on every call, while the static injectErrorHandler takes the handler directly and
 * is what the factory calls right after construction.
 */
package com.ralmedor.online5.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonitorDetailPresenter_MembersInjector implements MembersInjector<MonitorDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MonitorDetailPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MonitorDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MonitorDetailPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MonitorDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(MonitorDetailPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the field directly, so the field must be reachable from this package; a second call
    // replaces the handler.
    instance.errorHandler = errorHandler;
  }
}
