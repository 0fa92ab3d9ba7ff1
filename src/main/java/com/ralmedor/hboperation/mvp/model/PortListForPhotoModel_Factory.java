package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds PortListForPhotoModel from a repository-manager provider.
 */
public final class PortListForPhotoModel_Factory implements Factory<PortListForPhotoModel> {
  /**
   * The provider is held unresolved until a model is requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PortListForPhotoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PortListForPhotoModel get() {
    // Every get() builds a new model; nothing is stored between calls.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PortListForPhotoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PortListForPhotoModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs the model directly from a manager that is already resolved.
   */
  public static PortListForPhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new PortListForPhotoModel(repositoryManager);
  }
}
