/*
 * Supplies EmissionTemporaryStatisticsFragmentPresenter instances to Dagger. get() constructs one
 * from the model and view providers, then sets its errorHandler through the members injector's
 * static method. create() bundles the three providers into a factory. newInstance() only runs the
 * constructor and leaves errorHandler unset.
 */
package com.ralmedor.online5.mvp.presenter;

import com.ralmedor.online5.mvp.contract.EmissionTemporaryStatisticsFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmissionTemporaryStatisticsFragmentPresenter_Factory implements Factory<EmissionTemporaryStatisticsFragmentPresenter> {
  private final Provider<EmissionTemporaryStatisticsFragmentContract.Model> modelProvider;

  private final Provider<EmissionTemporaryStatisticsFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public EmissionTemporaryStatisticsFragmentPresenter_Factory(Provider<EmissionTemporaryStatisticsFragmentContract.Model> modelProvider,
      Provider<EmissionTemporaryStatisticsFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public EmissionTemporaryStatisticsFragmentPresenter get() {
    // get calls the constructor directly rather than through newInstance, so a change to the
    // constructor's parameters has to be made in both places.
    EmissionTemporaryStatisticsFragmentPresenter instance = new EmissionTemporaryStatisticsFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection follows construction, so errorHandler is null inside the constructor and set
    // before the presenter is handed out.
    EmissionTemporaryStatisticsFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static EmissionTemporaryStatisticsFragmentPresenter_Factory create(Provider<EmissionTemporaryStatisticsFragmentContract.Model> modelProvider,
      Provider<EmissionTemporaryStatisticsFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new EmissionTemporaryStatisticsFragmentPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static EmissionTemporaryStatisticsFragmentPresenter newInstance(EmissionTemporaryStatisticsFragmentContract.Model model, EmissionTemporaryStatisticsFragmentContract.View rootView) {
    return new EmissionTemporaryStatisticsFragmentPresenter(model, rootView);
  }
}
