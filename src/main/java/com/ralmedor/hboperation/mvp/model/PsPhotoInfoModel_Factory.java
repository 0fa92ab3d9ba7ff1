package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates PsPhotoInfoModel from an IRepositoryManager provider.
 */
public final class PsPhotoInfoModel_Factory implements Factory<PsPhotoInfoModel> {
  /**
   * Held as a provider, so the manager is resolved only in get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PsPhotoInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PsPhotoInfoModel get() {
    // Each call constructs a new model; the factory keeps no instance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PsPhotoInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PsPhotoInfoModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model directly from a manager that is already resolved.
   */
  public static PsPhotoInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new PsPhotoInfoModel(repositoryManager);
  }
}
