/*
 * Sets the injected errorHandler field on an existing
 * EmissionTemporaryStatisticsFragmentPresenter. injectMembers takes the handler from its provider,
 * while the static injectErrorHandler takes it from the caller; the factory uses the static method
 * right after construction.
 */
package com.ralmedor.online5.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmissionTemporaryStatisticsFragmentPresenter_MembersInjector implements MembersInjector<EmissionTemporaryStatisticsFragmentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public EmissionTemporaryStatisticsFragmentPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<EmissionTemporaryStatisticsFragmentPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new EmissionTemporaryStatisticsFragmentPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(EmissionTemporaryStatisticsFragmentPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay reachable from this package; a null argument
   * leaves the presenter without a handler, the same state onDestroy leaves it in.
   */
  public static void injectErrorHandler(EmissionTemporaryStatisticsFragmentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
