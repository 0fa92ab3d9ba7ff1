/*
 * Builds EfficientTransmissionModel objects for Dagger. get() calls the constructor with the
 * repository manager, then fills the gson, application and params fields through the static
 * setters of EfficientTransmissionModel_MembersInjector. The four providers are stored at
 * construction and read again on each get(), so every call returns a new model built from whatever
 * the providers supply at that moment.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class EfficientTransmissionModel_Factory implements Factory<EfficientTransmissionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<HashMap<String, String>> hashMapProvider;

  public EfficientTransmissionModel_Factory(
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
  public EfficientTransmissionModel get() {
    // The constructor must run first because field injection needs an existing instance; the three
    // fields stay null until the lines below set them.
    EfficientTransmissionModel instance =
        newInstance(repositoryManagerProvider.get());
    EfficientTransmissionModel_MembersInjector.injectGson(instance, gsonProvider.get());
    EfficientTransmissionModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    EfficientTransmissionModel_MembersInjector.injectHashMap(instance, hashMapProvider.get());
    return instance;
  }

  public static EfficientTransmissionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<HashMap<String, String>> hashMapProvider) {
    return new EfficientTransmissionModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider, hashMapProvider);
  }

  /**
   * Builds a model without field injection, so gson, application and params stay null until the
   * caller sets them.
   */
  public static EfficientTransmissionModel newInstance(IRepositoryManager repositoryManager) {
    return new EfficientTransmissionModel(repositoryManager);
  }
}
