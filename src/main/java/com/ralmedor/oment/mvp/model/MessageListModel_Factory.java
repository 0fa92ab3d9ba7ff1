/*
 * Produces MessageListModel instances for injection. Every get call takes a repository manager
 * from the provider and builds a new model through newInstance. The model has no injected fields,
 * so nothing more is set.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListModel_Factory implements Factory<MessageListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MessageListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Static equivalent of the constructor, taking the same provider.
    return new MessageListModel_Factory(repositoryManagerProvider);
  }

  public static MessageListModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageListModel(repositoryManager);
  }
}
