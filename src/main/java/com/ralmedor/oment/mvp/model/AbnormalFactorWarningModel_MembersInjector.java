/*
 * Sets the package-private Gson and Application fields of an AbnormalFactorWarningModel that
 * already exists. injectMembers resolves both providers on each call, while the static inject
 * methods take ready values and are what the factory calls after constructing the model.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbnormalFactorWarningModel_MembersInjector implements MembersInjector<AbnormalFactorWarningModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AbnormalFactorWarningModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AbnormalFactorWarningModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AbnormalFactorWarningModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AbnormalFactorWarningModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, which works because the field has package visibility and this class
   * shares the package; a null value is stored as given.
   */
  public static void injectGson(AbnormalFactorWarningModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AbnormalFactorWarningModel instance, Application application) {
    instance.application = application;
  }
}
