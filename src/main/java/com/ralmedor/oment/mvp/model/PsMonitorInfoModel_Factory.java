/*
 * Creates PsMonitorInfoModel for Dagger by handing the repository manager from its provider to the
 * constructor. With no injected fields, get() and newInstance build equally complete objects, and
 * every get() call makes a new one.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PsMonitorInfoModel_Factory implements Factory<PsMonitorInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PsMonitorInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PsMonitorInfoModel get() {
    return new PsMonitorInfoModel(repositoryManagerProvider.get());
  }

  public static PsMonitorInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PsMonitorInfoModel_Factory(repositoryManagerProvider);
  }

  public static PsMonitorInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new PsMonitorInfoModel(repositoryManager);
  }
}
