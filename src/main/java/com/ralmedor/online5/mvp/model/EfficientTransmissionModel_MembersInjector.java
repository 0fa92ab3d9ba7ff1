/*
 * Sets the three @Inject fields of EfficientTransmissionModel in one of two ways. injectMembers
 * sets them together from stored providers, while the static setters set one field each and are
 * what EfficientTransmissionModel_Factory calls after construction.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.HashMap;

import javax.inject.Provider;

public final class EfficientTransmissionModel_MembersInjector
    implements MembersInjector<EfficientTransmissionModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<HashMap<String, String>> hashMapProvider;

  public EfficientTransmissionModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<HashMap<String, String>> hashMapProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.hashMapProvider = hashMapProvider;
  }

  public static MembersInjector<EfficientTransmissionModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<HashMap<String, String>> hashMapProvider) {
    return new EfficientTransmissionModel_MembersInjector(
        gsonProvider, applicationProvider, hashMapProvider);
  }

  @Override
  public void injectMembers(EfficientTransmissionModel instance) {
    // Each provider is asked once per call, so a fresh Gson, Application or map is taken only if
    // that provider itself creates one.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectHashMap(instance, hashMapProvider.get());
  }

  public static void injectGson(EfficientTransmissionModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EfficientTransmissionModel instance, Application application) {
    instance.application = application;
  }

  /**
   * The map is stored by reference in params, so later changes made to it through either side are
   * seen by both.
   */
  public static void injectHashMap(EfficientTransmissionModel instance, HashMap<String, String> params) {
    instance.params = params;
  }
}
