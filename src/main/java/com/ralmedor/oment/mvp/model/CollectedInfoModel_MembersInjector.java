/*
 * Sets CollectedInfoModel's gson and application fields by direct assignment, which works because
 * those fields are package-private and this class is in the same package. injectMembers reads both
 * providers and hands the values to the static setters, which the factory also calls directly.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectedInfoModel_MembersInjector implements MembersInjector<CollectedInfoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CollectedInfoModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CollectedInfoModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CollectedInfoModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CollectedInfoModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(CollectedInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Overwrites any existing value without checks, so a null argument leaves the field null.
   */
  public static void injectApplication(CollectedInfoModel instance, Application application) {
    instance.application = application;
  }
}
