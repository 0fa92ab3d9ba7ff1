/*
 * Dagger factory for VipListInfoModel. It keeps the repository-manager provider and builds a new
 * model through the constructor on each get(), because the model has no injected fields.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipListInfoModel_Factory implements Factory<VipListInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VipListInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VipListInfoModel get() {
    // The provider is read on every get(), so its scope decides whether several models share one
    // repository manager.
    return newInstance(repositoryManagerProvider.get());
  }

  public static VipListInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VipListInfoModel_Factory(repositoryManagerProvider);
  }

  public static VipListInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new VipListInfoModel(repositoryManager);
  }
}
