/*
 * Fills the gson and application fields of a MappingMonitorUserModel that is already built.
 * injectMembers reads one value from each stored provider and passes it to the matching static
 * setter. The factory calls those same setters directly with its own providers.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MappingMonitorUserModel_MembersInjector implements MembersInjector<MappingMonitorUserModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MappingMonitorUserModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MappingMonitorUserModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MappingMonitorUserModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MappingMonitorUserModel instance) {
    // The order matches the factory's get: gson first, then application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(MappingMonitorUserModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * This writes the field directly and replaces any value already there, including one cleared by
   * onDestroy.
   */
  public static void injectApplication(MappingMonitorUserModel instance, Application application) {
    instance.application = application;
  }
}
