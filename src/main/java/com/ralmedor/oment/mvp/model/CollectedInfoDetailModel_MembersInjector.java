/*
 * Sets the Gson and Application fields of an already built CollectedInfoDetailModel. injectMembers
 * pulls a value from each provider and hands it to the static setters, which the factory also
 * calls with values it resolved itself.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectedInfoDetailModel_MembersInjector implements MembersInjector<CollectedInfoDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CollectedInfoDetailModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CollectedInfoDetailModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CollectedInfoDetailModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CollectedInfoDetailModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the package-private field directly from the same package; a later call replaces the
   * earlier value.
   */
  public static void injectGson(CollectedInfoDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CollectedInfoDetailModel instance,
      Application application) {
    instance.application = application;
  }
}
