/*
 * Creates CollectedInfoDetailModel with the repository manager through its constructor, then sets
 * Gson and Application via CollectedInfoDetailModel_MembersInjector's static setters. Each get()
 * resolves all three providers again and returns a new instance.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectedInfoDetailModel_Factory implements Factory<CollectedInfoDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CollectedInfoDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CollectedInfoDetailModel get() {
    // Both setters must run before getPsInfo's mapping executes, because that mapping reads
    // application and gson and the constructor leaves them null.
    CollectedInfoDetailModel instance = newInstance(repositoryManagerProvider.get());
    CollectedInfoDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CollectedInfoDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static CollectedInfoDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CollectedInfoDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CollectedInfoDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CollectedInfoDetailModel(repositoryManager);
  }
}
