/*
 * Fills gson and application on an existing OpenInfoUrlModel. injectMembers pulls one value from
 * each stored provider and passes it to the matching static setter. The factory calls those
 * setters directly with its own providers.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenInfoUrlModel_MembersInjector implements MembersInjector<OpenInfoUrlModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OpenInfoUrlModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<OpenInfoUrlModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OpenInfoUrlModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(OpenInfoUrlModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(OpenInfoUrlModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(OpenInfoUrlModel instance, Application application) {
    // This writes directly to the package-visible field and replaces whatever value was there.
    instance.application = application;
  }
}
