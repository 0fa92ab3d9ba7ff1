/*
 * Dagger factory that creates CollectedInfoModel by constructor injection followed by field
 * injection. get uses the repository manager provider to call the constructor. It then fills gson
 * and application through the static setters on CollectedInfoModel_MembersInjector, so the model
 * is fully wired only once get returns.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectedInfoModel_Factory implements Factory<CollectedInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CollectedInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new instance on every call, and reads the providers at this point rather than when
   * the factory is created.
   */
  @Override
  public CollectedInfoModel get() {
    CollectedInfoModel instance = newInstance(repositoryManagerProvider.get());
    CollectedInfoModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CollectedInfoModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CollectedInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CollectedInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model keeps null gson and application until
   * something injects them.
   */
  public static CollectedInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new CollectedInfoModel(repositoryManager);
  }
}
