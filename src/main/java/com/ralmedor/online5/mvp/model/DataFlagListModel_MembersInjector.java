/*
 * Writes gson and application into a DataFlagListModel that already exists, either through
 * injectMembers with the stored providers or through the static setters that the model's factory
 * calls right after construction.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataFlagListModel_MembersInjector implements MembersInjector<DataFlagListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DataFlagListModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DataFlagListModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DataFlagListModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Asks each provider once per call; calling it again on the same model replaces both fields with
   * whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(DataFlagListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly, so the model's gson field must be visible within this package.
   */
  public static void injectGson(DataFlagListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DataFlagListModel instance, Application application) {
    instance.application = application;
  }
}
