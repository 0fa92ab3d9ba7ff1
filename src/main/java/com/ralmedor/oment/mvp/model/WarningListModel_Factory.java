/*
 * Dagger factory for WarningListModel. It stores the repository-manager provider and, on each
 * get(), builds a new model through the constructor alone, because the model declares no injected
 * fields.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarningListModel_Factory implements Factory<WarningListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WarningListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WarningListModel get() {
    // The provider is read on every call, so each model gets whatever repository manager the
    // component currently supplies.
    return newInstance(repositoryManagerProvider.get());
  }

  public static WarningListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WarningListModel_Factory(repositoryManagerProvider);
  }

  public static WarningListModel newInstance(IRepositoryManager repositoryManager) {
    return new WarningListModel(repositoryManager);
  }
}
