package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds FormStationDetailModel from a provider of the repository manager.
 */
public final class FormStationDetailModel_Factory implements Factory<FormStationDetailModel> {
  /**
   * Kept as a provider, so the manager is fetched only on demand.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FormStationDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FormStationDetailModel get() {
    // Each invocation yields a new model; no instance is retained here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static FormStationDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FormStationDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static helper that constructs the model from a resolved manager.
   */
  public static FormStationDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new FormStationDetailModel(repositoryManager);
  }
}
