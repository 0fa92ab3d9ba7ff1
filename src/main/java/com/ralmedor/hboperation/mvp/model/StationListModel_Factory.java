package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that produces StationListModel from a repository-manager provider.
 */
public final class StationListModel_Factory implements Factory<StationListModel> {
  /**
   * The manager is resolved from this provider only when get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StationListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StationListModel get() {
    // Returns a new model on every call; nothing is cached.
    return newInstance(repositoryManagerProvider.get());
  }

  public static StationListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StationListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs the model straight from a resolved manager.
   */
  public static StationListModel newInstance(IRepositoryManager repositoryManager) {
    return new StationListModel(repositoryManager);
  }
}
