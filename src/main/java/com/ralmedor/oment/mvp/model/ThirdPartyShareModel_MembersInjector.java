/*
 * Sets the gson and application fields of an existing ThirdPartyShareModel, since its constructor
 * takes neither. injectMembers reads both providers on every call. The static helpers let
 * ThirdPartyShareModel_Factory set each field from a value it already holds.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for ThirdPartyShareModel. injectMembers sets gson first, then application, each from its
 * own provider.
 */
public final class ThirdPartyShareModel_MembersInjector implements MembersInjector<ThirdPartyShareModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ThirdPartyShareModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ThirdPartyShareModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ThirdPartyShareModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ThirdPartyShareModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, so the model must declare it non-private within this package. A
   * null gson is stored as it is.
   */
  public static void injectGson(ThirdPartyShareModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ThirdPartyShareModel instance, Application application) {
    instance.application = application;
  }
}
