/*
 * Dagger factory for DevUserSearchModel, which needs only the repository manager. get builds a new
 * model from the provider on every call, and there is no field-injection step.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevUserSearchModel_Factory implements Factory<DevUserSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DevUserSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DevUserSearchModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static DevUserSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DevUserSearchModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static constructor shortcut that takes the manager directly instead of a provider.
   */
  public static DevUserSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new DevUserSearchModel(repositoryManager);
  }
}
