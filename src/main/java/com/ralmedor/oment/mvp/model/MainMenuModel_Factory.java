/*
 * Builds MainMenuModel instances for dependency injection. get takes a repository manager from its
 * provider and constructs the model through newInstance, then fills the gson field through
 * MainMenuModel_MembersInjector. Nothing is cached, so every get call looks up the providers again
 * and returns a new model.
 */
package com.ralmedor.oment.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMenuModel_Factory implements Factory<MainMenuModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public MainMenuModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MainMenuModel get() {
    // The constructor must run first because gson can only be set on an existing instance, and
    // gson stays null until the next line runs.
    MainMenuModel instance = newInstance(repositoryManagerProvider.get());
    MainMenuModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static MainMenuModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new MainMenuModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  /**
   * Builds the model without setting gson, so a caller using it alone must inject that field
   * itself.
   */
  public static MainMenuModel newInstance(IRepositoryManager repositoryManager) {
    return new MainMenuModel(repositoryManager);
  }
}
