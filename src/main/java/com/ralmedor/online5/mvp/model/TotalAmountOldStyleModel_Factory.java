/*
 * Builds a TotalAmountOldStyleModel on each get call. It first calls the constructor with the
 * repository manager, then sets the gson and application fields through the members injector's
 * static methods. The three providers are held from construction, and every get asks each of them
 * for a value.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TotalAmountOldStyleModel_Factory implements Factory<TotalAmountOldStyleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TotalAmountOldStyleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TotalAmountOldStyleModel get() {
    // Constructor injection has to come first, because field injection needs an existing instance.
    TotalAmountOldStyleModel instance = newInstance(repositoryManagerProvider.get());
    TotalAmountOldStyleModel_MembersInjector.injectGson(instance, gsonProvider.get());
    TotalAmountOldStyleModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TotalAmountOldStyleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TotalAmountOldStyleModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TotalAmountOldStyleModel newInstance(IRepositoryManager repositoryManager) {
    return new TotalAmountOldStyleModel(repositoryManager);
  }
}
