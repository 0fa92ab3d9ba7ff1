/*
 * Sets the injected RxErrorHandler field on an EfficientTransmissionPresenter that already exists.
 * injectMembers takes the handler from its own provider, while the static injectErrorHandler takes
 * one passed in; the factory also calls the static method.
 */
package com.ralmedor.online5.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EfficientTransmissionPresenter_MembersInjector implements MembersInjector<EfficientTransmissionPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public EfficientTransmissionPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<EfficientTransmissionPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new EfficientTransmissionPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(EfficientTransmissionPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so errorHandler must stay visible from this package.
   */
  public static void injectErrorHandler(EfficientTransmissionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
