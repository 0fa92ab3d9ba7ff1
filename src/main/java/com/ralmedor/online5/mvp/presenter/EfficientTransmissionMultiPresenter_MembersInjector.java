/*
 * Sets the error handler of an existing EfficientTransmissionMultiPresenter. injectMembers() reads
 * the provider and calls the static injectErrorHandler(), which the factory also calls directly
 * after construction.
 */
package com.ralmedor.online5.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EfficientTransmissionMultiPresenter_MembersInjector implements MembersInjector<EfficientTransmissionMultiPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public EfficientTransmissionMultiPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<EfficientTransmissionMultiPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new EfficientTransmissionMultiPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(EfficientTransmissionMultiPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check.
   */
  public static void injectErrorHandler(EfficientTransmissionMultiPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
