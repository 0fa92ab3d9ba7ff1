/*
 * Fills the injected fields of an already constructed OrderPortConfigModel, either from its stored
 * providers via injectMembers or directly through the static setters that the factory uses.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPortConfigModel_MembersInjector implements MembersInjector<OrderPortConfigModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderPortConfigModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<OrderPortConfigModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OrderPortConfigModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(OrderPortConfigModel instance) {
    // Both providers are queried on each call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is package-private and this
   * class shares its package.
   */
  public static void injectGson(OrderPortConfigModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(OrderPortConfigModel instance, Application application) {
    instance.application = application;
  }
}
