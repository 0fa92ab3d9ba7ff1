/*
 * Sets the field-injected Gson and Application on an existing TotalAmountOldStyleModel. This
 * happens either per instance through injectMembers or through the static methods that the factory
 * calls directly.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalAmountOldStyleModel_MembersInjector implements MembersInjector<TotalAmountOldStyleModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TotalAmountOldStyleModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(TotalAmountOldStyleModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static MembersInjector<TotalAmountOldStyleModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TotalAmountOldStyleModel_MembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectGson(TotalAmountOldStyleModel instance, Gson gson) {
    // Assigns the package-private field directly, which works because this class is in the same
    // package as the model.
    instance.gson = gson;
  }

  public static void injectApplication(TotalAmountOldStyleModel instance, Application application) {
    instance.application = application;
  }
}
