/*
 * Dagger members injector for HiddenChickAlarmInfoListModel that assigns its gson and application
 * fields. injectMembers reads each provider once and delegates to the two static setters, which
 * the list model's factory also uses right after construction.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HiddenChickAlarmInfoListModel_MembersInjector implements MembersInjector<HiddenChickAlarmInfoListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HiddenChickAlarmInfoListModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HiddenChickAlarmInfoListModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HiddenChickAlarmInfoListModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HiddenChickAlarmInfoListModel instance) {
    // The two setters are independent, so their order here does not change the result.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(HiddenChickAlarmInfoListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HiddenChickAlarmInfoListModel instance,
      Application application) {
    instance.application = application;
  }
}
