package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that yields PortListModel instances from a repository-manager provider.
 */
public final class PortListModel_Factory implements Factory<PortListModel> {
  /**
   * Resolved only inside get(), not at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PortListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PortListModel get() {
    // Returns a new model each time; the factory holds no instance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PortListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PortListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model from a manager resolved elsewhere.
   */
  public static PortListModel newInstance(IRepositoryManager repositoryManager) {
    return new PortListModel(repositoryManager);
  }
}
