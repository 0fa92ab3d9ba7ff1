/*
 * Makes a PsHomeModel from the repository manager and then sets its mGson field through
 * PsHomeModel_MembersInjector; each get() produces a new model.
 */
package com.ralmedor.online5.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PsHomeModel_Factory implements Factory<PsHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public PsHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public PsHomeModel get() {
    // Construction comes before the write of mGson, so the constructor still sees mGson as null.
    PsHomeModel instance = new PsHomeModel(repositoryManagerProvider.get());
    PsHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static PsHomeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider) {
    return new PsHomeModel_Factory(repositoryManagerProvider, mGsonProvider);
  }

  /**
   * Skips the mGson write; only get() yields a model with mGson set.
   */
  public static PsHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new PsHomeModel(repositoryManager);
  }
}
