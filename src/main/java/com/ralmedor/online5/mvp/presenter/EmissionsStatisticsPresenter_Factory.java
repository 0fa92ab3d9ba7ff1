/*
 * Supplies EmissionsStatisticsPresenter instances to Dagger from four providers. The model and
 * view go to the constructor. The error handler and the Gson instance are then set as fields
 * through the members injector's static methods. create() wraps the providers, and newInstance()
 * only constructs, leaving both fields null.
 */
package com.ralmedor.online5.mvp.presenter;

import com.google.gson.Gson;
import com.ralmedor.online5.mvp.contract.EmissionsStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmissionsStatisticsPresenter_Factory implements Factory<EmissionsStatisticsPresenter> {
  private final Provider<EmissionsStatisticsContract.Model> modelProvider;

  private final Provider<EmissionsStatisticsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Gson> gsonProvider;

  public EmissionsStatisticsPresenter_Factory(Provider<EmissionsStatisticsContract.Model> modelProvider,
      Provider<EmissionsStatisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EmissionsStatisticsPresenter get() {
    // The constructor is called directly here, so a change to its parameters must be made both
    // here and in newInstance.
    EmissionsStatisticsPresenter instance = new EmissionsStatisticsPresenter(modelProvider.get(), rootViewProvider.get());
    // Both fields are filled before get returns; a presenter from newInstance has neither until it
    // is injected.
    EmissionsStatisticsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EmissionsStatisticsPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static EmissionsStatisticsPresenter_Factory create(Provider<EmissionsStatisticsContract.Model> modelProvider,
      Provider<EmissionsStatisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Gson> gsonProvider) {
    return new EmissionsStatisticsPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, gsonProvider);
  }

  public static EmissionsStatisticsPresenter newInstance(EmissionsStatisticsContract.Model model, EmissionsStatisticsContract.View rootView) {
    return new EmissionsStatisticsPresenter(model, rootView);
  }
}
