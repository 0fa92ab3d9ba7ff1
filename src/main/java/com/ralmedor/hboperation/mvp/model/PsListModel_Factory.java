package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory building PsListModel from a provider of IRepositoryManager.
 */
public final class PsListModel_Factory implements Factory<PsListModel> {
  /**
   * The manager is fetched from this provider only when needed.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PsListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PsListModel get() {
    // Builds a fresh model per call and caches none.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PsListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PsListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Creates the model directly from a resolved manager.
   */
  public static PsListModel newInstance(IRepositoryManager repositoryManager) {
    return new PsListModel(repositoryManager);
  }
}
