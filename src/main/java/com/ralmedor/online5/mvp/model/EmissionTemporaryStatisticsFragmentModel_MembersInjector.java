/*
 * Completes an EmissionTemporaryStatisticsFragmentModel built elsewhere by setting its gson and
 * application fields; the static setters are shared with the model's factory, and injectMembers
 * drives them from the stored providers.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmissionTemporaryStatisticsFragmentModel_MembersInjector implements MembersInjector<EmissionTemporaryStatisticsFragmentModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EmissionTemporaryStatisticsFragmentModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<EmissionTemporaryStatisticsFragmentModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EmissionTemporaryStatisticsFragmentModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Sets gson before application; neither setter reads the other field, so the order does not
   * change the result.
   */
  @Override
  public void injectMembers(EmissionTemporaryStatisticsFragmentModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(EmissionTemporaryStatisticsFragmentModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * A plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectApplication(EmissionTemporaryStatisticsFragmentModel instance, Application application) {
    instance.application = application;
  }
}
