/*
 * Builds ThirdPartyShareModel for Dagger. get() calls the constructor with the repository manager,
 * then sets the gson and application fields through the static helpers of
 * ThirdPartyShareModel_MembersInjector, so the model is complete when it is returned. Each get()
 * creates a new model and takes a fresh value from every provider.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ThirdPartyShareModel through its constructor, then fills gson and application through the
 * members injector. Each get() returns a new instance.
 */
public final class ThirdPartyShareModel_Factory implements Factory<ThirdPartyShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ThirdPartyShareModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThirdPartyShareModel get() {
    // The constructor runs first because the two field injections below need an existing instance.
    ThirdPartyShareModel instance = newInstance(repositoryManagerProvider.get());
    ThirdPartyShareModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ThirdPartyShareModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ThirdPartyShareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ThirdPartyShareModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model with only the repository manager, so gson and application stay unset until a
   * caller injects them.
   */
  public static ThirdPartyShareModel newInstance(IRepositoryManager repositoryManager) {
    return new ThirdPartyShareModel(repositoryManager);
  }
}
