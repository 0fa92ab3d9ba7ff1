package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates FormAttachModel from an IRepositoryManager provider.
 */
public final class FormAttachModel_Factory implements Factory<FormAttachModel> {
  /**
   * Stored unresolved; the manager is fetched only when a model is requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FormAttachModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FormAttachModel get() {
    // Each get() builds a fresh model; the factory keeps no instance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static FormAttachModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FormAttachModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model directly from an already resolved manager.
   */
  public static FormAttachModel newInstance(IRepositoryManager repositoryManager) {
    return new FormAttachModel(repositoryManager);
  }
}
