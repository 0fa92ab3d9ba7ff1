/*
 * Builds EfficientTransmissionMultiModel objects for Dagger. get() calls the constructor with the
 * repository manager, then sets gson, application and params through the static setters of
 * EfficientTransmissionMultiModel_MembersInjector. The providers are stored at construction and
 * queried on every get(), so each call returns a new model filled with the values fetched at that
 * moment.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class EfficientTransmissionMultiModel_Factory implements Factory<EfficientTransmissionMultiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<HashMap<String, String>> hashMapProvider;

  public EfficientTransmissionMultiModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<HashMap<String, String>> hashMapProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.hashMapProvider = hashMapProvider;
  }

  @Override
  public EfficientTransmissionMultiModel get() {
    // Construction comes first because the setters need an instance; until they run, fetchPage
    // would have no gson to parse with and no params map to send.
    EfficientTransmissionMultiModel instance =
        newInstance(repositoryManagerProvider.get());
    EfficientTransmissionMultiModel_MembersInjector.injectGson(instance, gsonProvider.get());
    EfficientTransmissionMultiModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    EfficientTransmissionMultiModel_MembersInjector.injectHashMap(instance, hashMapProvider.get());
    return instance;
  }

  public static EfficientTransmissionMultiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<HashMap<String, String>> hashMapProvider) {
    return new EfficientTransmissionMultiModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider, hashMapProvider);
  }

  /**
   * Builds a bare model with none of the three injected fields set, so the caller must set them
   * before any query.
   */
  public static EfficientTransmissionMultiModel newInstance(IRepositoryManager repositoryManager) {
    return new EfficientTransmissionMultiModel(repositoryManager);
  }
}
