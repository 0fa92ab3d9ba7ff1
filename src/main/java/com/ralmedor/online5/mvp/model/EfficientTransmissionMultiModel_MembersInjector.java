/*
 * Sets the gson, application and params fields of EfficientTransmissionMultiModel. injectMembers
 * sets them together from stored providers; the static setters set one field each and are called
 * by EfficientTransmissionMultiModel_Factory after construction.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.HashMap;

import javax.inject.Provider;

public final class EfficientTransmissionMultiModel_MembersInjector
    implements MembersInjector<EfficientTransmissionMultiModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<HashMap<String, String>> hashMapProvider;

  public EfficientTransmissionMultiModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<HashMap<String, String>> hashMapProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.hashMapProvider = hashMapProvider;
  }

  public static MembersInjector<EfficientTransmissionMultiModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<HashMap<String, String>> hashMapProvider) {
    return new EfficientTransmissionMultiModel_MembersInjector(
        gsonProvider, applicationProvider, hashMapProvider);
  }

  @Override
  public void injectMembers(EfficientTransmissionMultiModel instance) {
    // Each provider is read once per call, in the order gson, application, params.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectHashMap(instance, hashMapProvider.get());
  }

  public static void injectGson(EfficientTransmissionMultiModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EfficientTransmissionMultiModel instance, Application application) {
    instance.application = application;
  }

  /**
   * The model keeps this map by reference and sends it with every request, so entries added to the
   * map later still reach those requests.
   */
  public static void injectHashMap(EfficientTransmissionMultiModel instance, HashMap<String, String> params) {
    instance.params = params;
  }
}
