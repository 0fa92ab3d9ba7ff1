package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that assembles FormDetailModel from a repository-manager provider.
 */
public final class FormDetailModel_Factory implements Factory<FormDetailModel> {
  /**
   * The manager is resolved lazily, inside get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FormDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FormDetailModel get() {
    // Returns a new model on every call; the factory caches nothing.
    return newInstance(repositoryManagerProvider.get());
  }

  public static FormDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FormDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Creates the model directly from a manager that is already resolved.
   */
  public static FormDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new FormDetailModel(repositoryManager);
  }
}
