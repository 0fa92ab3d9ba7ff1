/*
 * Dagger factory for HistoryOrderListModel; get() passes the provider's repository manager to
 * newInstance, which calls the constructor, so each call yields a new model.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryOrderListModel_Factory implements Factory<HistoryOrderListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public HistoryOrderListModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public HistoryOrderListModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Only stores the provider; nothing is built until get() is called.
   */
  public static HistoryOrderListModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new HistoryOrderListModel_Factory(managerProvider);
  }

  public static HistoryOrderListModel newInstance(IRepositoryManager repositoryManager) {
    return new HistoryOrderListModel(repositoryManager);
  }
}
