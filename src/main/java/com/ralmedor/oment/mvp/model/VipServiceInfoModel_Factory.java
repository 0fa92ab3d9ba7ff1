/*
 * Dagger factory for VipServiceInfoModel. It holds only the repository-manager provider and
 * returns a fresh model from the constructor on each get(), because this model has no fields to
 * inject.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipServiceInfoModel_Factory implements Factory<VipServiceInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VipServiceInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VipServiceInfoModel get() {
    // Each call creates a new model; any sharing comes from the fragment-scoped binding that wraps
    // this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static VipServiceInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VipServiceInfoModel_Factory(repositoryManagerProvider);
  }

  public static VipServiceInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new VipServiceInfoModel(repositoryManager);
  }
}
