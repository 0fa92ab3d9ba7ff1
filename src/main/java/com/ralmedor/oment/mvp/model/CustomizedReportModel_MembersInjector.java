/*
 * Injects gson and application into a CustomizedReportModel that is already built, reading each
 * provider once per call. The static setters are shared with CustomizedReportModel_Factory, which
 * calls them right after construction.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomizedReportModel_MembersInjector implements MembersInjector<CustomizedReportModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CustomizedReportModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CustomizedReportModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CustomizedReportModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CustomizedReportModel instance) {
    // Same order as the factory's get, so both paths fill the model in the same way.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct field assignment; null is stored as given.
   */
  public static void injectGson(CustomizedReportModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CustomizedReportModel instance, Application application) {
    instance.application = application;
  }
}
