/*
 * Creates a DisposalModel from the repository manager provider; the model takes everything through
 * its constructor, so no field injection follows.
 */
package com.ralmedor.online5.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisposalModel_Factory implements Factory<DisposalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DisposalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call yields a new model, and the provider is read each time rather than cached here.
   */
  @Override
  public DisposalModel get() {
    return new DisposalModel(repositoryManagerProvider.get());
  }

  public static DisposalModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DisposalModel_Factory(repositoryManagerProvider);
  }

  /**
   * Same construction as get(), for a caller that already holds the manager.
   */
  public static DisposalModel newInstance(IRepositoryManager repositoryManager) {
    return new DisposalModel(repositoryManager);
  }
}
