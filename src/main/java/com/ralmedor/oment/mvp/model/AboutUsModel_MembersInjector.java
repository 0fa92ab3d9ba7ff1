/*
 * Fills AboutUsModel's injected fields on an instance that already exists. injectMembers takes a
 * value from each provider and hands it to the static setters, which the factory also calls
 * directly with values it has already resolved.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsModel_MembersInjector implements MembersInjector<AboutUsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AboutUsModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AboutUsModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AboutUsModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AboutUsModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct field write permitted by the shared package; calling it again simply overwrites the
   * earlier value.
   */
  public static void injectGson(AboutUsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AboutUsModel instance, Application application) {
    instance.application = application;
  }
}
