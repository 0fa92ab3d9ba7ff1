/*
 * Creates a DeviceListForPhotoModel from the IRepositoryManager that its provider yields. Both get
 * and the static newInstance call the model's constructor directly.
 */
package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceListForPhotoModel_Factory implements Factory<DeviceListForPhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DeviceListForPhotoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DeviceListForPhotoModel get() {
    // Each get builds a new model and stores none; the repository manager is read from the
    // provider at that moment.
    return newInstance(repositoryManagerProvider.get());
  }

  public static DeviceListForPhotoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DeviceListForPhotoModel_Factory(repositoryManagerProvider);
  }

  public static DeviceListForPhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceListForPhotoModel(repositoryManager);
  }
}
