/*
 * Injects gson and application into an existing EmissionsStatisticsModel, either from the stored
 * providers in injectMembers or from values passed to the static setters, which
 * EmissionsStatisticsModel_Factory calls right after construction.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmissionsStatisticsModel_MembersInjector implements MembersInjector<EmissionsStatisticsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EmissionsStatisticsModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<EmissionsStatisticsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EmissionsStatisticsModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Calling this on a model whose fields are already set overwrites both with fresh provider
   * values.
   */
  @Override
  public void injectMembers(EmissionsStatisticsModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes straight to the field, which therefore has to be accessible from this package.
   */
  public static void injectGson(EmissionsStatisticsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EmissionsStatisticsModel instance, Application application) {
    instance.application = application;
  }
}
