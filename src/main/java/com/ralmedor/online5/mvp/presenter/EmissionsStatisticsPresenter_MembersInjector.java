/*
 * Fills the two injected fields of an existing EmissionsStatisticsPresenter: the RxErrorHandler
 * and the Gson parser. injectMembers takes one value from each provider and sets the handler
 * first, then Gson. The static inject methods each set a single field from a value passed in, and
 * the factory uses them after construction.
 */
package com.ralmedor.online5.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmissionsStatisticsPresenter_MembersInjector implements MembersInjector<EmissionsStatisticsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Gson> gsonProvider;

  public EmissionsStatisticsPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Gson> gsonProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<EmissionsStatisticsPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Gson> gsonProvider) {
    return new EmissionsStatisticsPresenter_MembersInjector(errorHandlerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(EmissionsStatisticsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectErrorHandler(EmissionsStatisticsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Without this field the presenter's loadEmissionsData has no parser for the emission data body.
   */
  public static void injectGson(EmissionsStatisticsPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
