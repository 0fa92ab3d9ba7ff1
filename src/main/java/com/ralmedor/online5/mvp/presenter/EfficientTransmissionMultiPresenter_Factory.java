/*
 * Supplies EfficientTransmissionMultiPresenter instances for Dagger. get() builds a new presenter
 * from the current model and view. It then sets the error handler through
 * EfficientTransmissionMultiPresenter_MembersInjector, so the handler is null while the
 * constructor runs. create() wraps the three providers, and newInstance() returns a presenter
 * without the handler.
 */
package com.ralmedor.online5.mvp.presenter;

import com.ralmedor.online5.mvp.contract.EfficientTransmissionMultiContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EfficientTransmissionMultiPresenter_Factory implements Factory<EfficientTransmissionMultiPresenter> {
  private final Provider<EfficientTransmissionMultiContract.Model> modelProvider;

  private final Provider<EfficientTransmissionMultiContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public EfficientTransmissionMultiPresenter_Factory(
      Provider<EfficientTransmissionMultiContract.Model> modelProvider,
      Provider<EfficientTransmissionMultiContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public EfficientTransmissionMultiPresenter get() {
    // A new presenter is built on every get() call, with the model and view read fresh from their
    // providers.
    EfficientTransmissionMultiPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    EfficientTransmissionMultiPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static EfficientTransmissionMultiPresenter_Factory create(
      Provider<EfficientTransmissionMultiContract.Model> modelProvider,
      Provider<EfficientTransmissionMultiContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new EfficientTransmissionMultiPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * The returned presenter has a null errorHandler until injected, and requestData() hands that
   * handler to its subscriber.
   */
  public static EfficientTransmissionMultiPresenter newInstance(EfficientTransmissionMultiContract.Model model, EfficientTransmissionMultiContract.View view) {
    return new EfficientTransmissionMultiPresenter(model, view);
  }
}
