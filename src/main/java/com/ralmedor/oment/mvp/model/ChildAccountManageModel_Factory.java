/*
 * Supplies ChildAccountManageModel through constructor injection alone. get() resolves the
 * repository manager provider and passes it to newInstance, with no field-injection step because
 * the model declares no injected fields. Each get() returns a new instance.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildAccountManageModel_Factory implements Factory<ChildAccountManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChildAccountManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChildAccountManageModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ChildAccountManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChildAccountManageModel_Factory(repositoryManagerProvider);
  }

  public static ChildAccountManageModel newInstance(IRepositoryManager repositoryManager) {
    return new ChildAccountManageModel(repositoryManager);
  }
}
