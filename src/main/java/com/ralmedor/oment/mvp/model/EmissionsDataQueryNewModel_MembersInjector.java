/*
 * Injects gson and application into an EmissionsDataQueryNewModel that already exists. Its static
 * setters are the same ones the factory calls after construction, so field injection behaves the
 * same whichever path creates the model.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmissionsDataQueryNewModel_MembersInjector implements MembersInjector<EmissionsDataQueryNewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EmissionsDataQueryNewModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<EmissionsDataQueryNewModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EmissionsDataQueryNewModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(EmissionsDataQueryNewModel instance) {
    // Each provider is read once per injectMembers call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectGson(EmissionsDataQueryNewModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EmissionsDataQueryNewModel instance, Application application) {
    instance.application = application;
  }
}
