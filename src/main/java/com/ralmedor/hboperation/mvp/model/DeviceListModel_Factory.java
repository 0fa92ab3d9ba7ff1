/*
 * Creates DeviceListModel instances from the IRepositoryManager that its provider yields; get and
 * the static newInstance both end at the model's constructor.
 */
package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceListModel_Factory implements Factory<DeviceListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DeviceListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DeviceListModel get() {
    // Each get builds a new model, reading the repository manager from the provider at that
    // moment; this class caches nothing.
    return newInstance(repositoryManagerProvider.get());
  }

  public static DeviceListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DeviceListModel_Factory(repositoryManagerProvider);
  }

  public static DeviceListModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceListModel(repositoryManager);
  }
}
