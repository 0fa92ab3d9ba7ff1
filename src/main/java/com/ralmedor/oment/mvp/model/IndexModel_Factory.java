/*
 * Dagger factory for IndexModel: get() hands the provider's repository manager to newInstance,
 * which calls the constructor, so each call gives a new instance.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexModel_Factory implements Factory<IndexModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public IndexModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public IndexModel get() {
    return newInstance(managerProvider.get());
  }

  public static IndexModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new IndexModel_Factory(managerProvider);
  }

  /**
   * Usable without a provider when a repository manager is already at hand.
   */
  public static IndexModel newInstance(IRepositoryManager repositoryManager) {
    return new IndexModel(repositoryManager);
  }
}
