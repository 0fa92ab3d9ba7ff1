/*
 * Supplies MonitorInfoModel instances. get takes a repository manager from the provider and
 * constructs a new model through newInstance each time. The model has no injected fields, so
 * nothing else is set.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitorInfoModel_Factory implements Factory<MonitorInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MonitorInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MonitorInfoModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MonitorInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MonitorInfoModel_Factory(repositoryManagerProvider);
  }

  public static MonitorInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new MonitorInfoModel(repositoryManager);
  }
}
