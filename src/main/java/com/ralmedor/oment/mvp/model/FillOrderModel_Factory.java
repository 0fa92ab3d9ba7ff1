package com.ralmedor.oment.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FillOrderModel that builds a new model from the repository-manager provider
 * on every get, with no separate field injection.
 */
public final class FillOrderModel_Factory implements Factory<FillOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FillOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FillOrderModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static FillOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FillOrderModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static shortcut that takes the manager directly instead of a provider.
   */
  public static FillOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new FillOrderModel(repositoryManager);
  }
}
