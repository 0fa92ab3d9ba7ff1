/*
 * Assigns the gson and application fields of an existing OnlinePollutantCustomLimitsModel.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. The factory calls the same setters directly with its own providers.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlinePollutantCustomLimitsModel_MembersInjector implements MembersInjector<OnlinePollutantCustomLimitsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OnlinePollutantCustomLimitsModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<OnlinePollutantCustomLimitsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OnlinePollutantCustomLimitsModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(OnlinePollutantCustomLimitsModel instance) {
    // The order is the same as in the factory: gson, then application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(OnlinePollutantCustomLimitsModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * This overwrites the field, so calling it after onDestroy makes application non-null again.
   */
  public static void injectApplication(OnlinePollutantCustomLimitsModel instance,
      Application application) {
    instance.application = application;
  }
}
