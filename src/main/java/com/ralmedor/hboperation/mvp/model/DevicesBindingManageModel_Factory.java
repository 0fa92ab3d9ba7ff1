package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds DevicesBindingManageModel from a Provider of IRepositoryManager.
 */
public final class DevicesBindingManageModel_Factory implements Factory<DevicesBindingManageModel> {
  /**
   * Kept as a Provider, so the repository manager is resolved only when get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DevicesBindingManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DevicesBindingManageModel get() {
    // Each call constructs a new model; the factory keeps no instance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static DevicesBindingManageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DevicesBindingManageModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static, so a component can build the model from a manager it has already resolved.
   */
  public static DevicesBindingManageModel newInstance(IRepositoryManager repositoryManager) {
    return new DevicesBindingManageModel(repositoryManager);
  }
}
