package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory producing NoticeListModel from an IRepositoryManager provider.
 */
public final class NoticeListModel_Factory implements Factory<NoticeListModel> {
  /**
   * The manager is taken from this provider only when get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NoticeListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NoticeListModel get() {
    // Creates a new model on each call; the factory keeps no instance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static NoticeListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NoticeListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model straight from an already resolved manager.
   */
  public static NoticeListModel newInstance(IRepositoryManager repositoryManager) {
    return new NoticeListModel(repositoryManager);
  }
}
