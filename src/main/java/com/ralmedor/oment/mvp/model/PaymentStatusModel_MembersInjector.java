/*
 * Sets gson and application on an existing PaymentStatusModel, either from the stored providers
 * through injectMembers or through the static setters that the factory calls after construction.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentStatusModel_MembersInjector implements MembersInjector<PaymentStatusModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PaymentStatusModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PaymentStatusModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PaymentStatusModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PaymentStatusModel instance) {
    // Both providers are queried on every call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the package-private field directly; this compiles only because the injector lives in
   * the model's package.
   */
  public static void injectGson(PaymentStatusModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PaymentStatusModel instance, Application application) {
    instance.application = application;
  }
}
