/*
 * Supplies NewsDetailModel instances for injection. Every get call asks the provider for a
 * repository manager and builds a new model through newInstance, with no field injection.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailModel_Factory implements Factory<NewsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewsDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NewsDetailModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static NewsDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewsDetailModel_Factory(repositoryManagerProvider);
  }

  public static NewsDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new NewsDetailModel(repositoryManager);
  }
}
