/*
 * Dagger members injector that writes the gson and application fields of
 * HiddenChickAlarmInfoDetailModel. injectMembers pulls one value from each provider and hands it
 * to the static setters, which the model's factory also calls directly after constructing the
 * model.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HiddenChickAlarmInfoDetailModel_MembersInjector implements MembersInjector<HiddenChickAlarmInfoDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HiddenChickAlarmInfoDetailModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HiddenChickAlarmInfoDetailModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HiddenChickAlarmInfoDetailModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HiddenChickAlarmInfoDetailModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(HiddenChickAlarmInfoDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HiddenChickAlarmInfoDetailModel instance,
      Application application) {
    instance.application = application;
  }
}
