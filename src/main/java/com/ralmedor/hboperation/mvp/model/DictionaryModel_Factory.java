package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that produces DictionaryModel instances from an injected repository-manager
 * provider.
 */
public final class DictionaryModel_Factory implements Factory<DictionaryModel> {
  /**
   * The manager is pulled from this provider only when get() is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DictionaryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DictionaryModel get() {
    // Returns a new DictionaryModel on every call; nothing is cached here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static DictionaryModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DictionaryModel_Factory(repositoryManagerProvider);
  }

  /**
   * Lets a caller build the model directly from a resolved manager.
   */
  public static DictionaryModel newInstance(IRepositoryManager repositoryManager) {
    return new DictionaryModel(repositoryManager);
  }
}
