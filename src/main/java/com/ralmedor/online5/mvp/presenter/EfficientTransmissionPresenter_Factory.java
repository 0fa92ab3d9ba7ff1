/*
 * Builds EfficientTransmissionPresenter instances for Dagger. get() takes a model and a view from
 * their providers and passes them to the constructor through newInstance. It then sets the
 * errorHandler field through the members injector's static method and returns the presenter.
 * create() wraps the three providers in a factory.
 */
package com.ralmedor.online5.mvp.presenter;

import com.ralmedor.online5.mvp.contract.EfficientTransmissionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EfficientTransmissionPresenter_Factory implements Factory<EfficientTransmissionPresenter> {
  private final Provider<EfficientTransmissionContract.Model> modelProvider;

  private final Provider<EfficientTransmissionContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public EfficientTransmissionPresenter_Factory(
      Provider<EfficientTransmissionContract.Model> modelProvider,
      Provider<EfficientTransmissionContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public EfficientTransmissionPresenter get() {
    // Each call reads the providers again, so whether presenters share a model or view depends on
    // how those providers are scoped.
    EfficientTransmissionPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The field is set only after construction, so errorHandler is still null inside the
    // constructor.
    EfficientTransmissionPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static EfficientTransmissionPresenter_Factory create(
      Provider<EfficientTransmissionContract.Model> modelProvider,
      Provider<EfficientTransmissionContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new EfficientTransmissionPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Only runs the constructor, so the result has no error handler until something injects one.
   */
  public static EfficientTransmissionPresenter newInstance(EfficientTransmissionContract.Model model, EfficientTransmissionContract.View view) {
    return new EfficientTransmissionPresenter(model, view);
  }
}
