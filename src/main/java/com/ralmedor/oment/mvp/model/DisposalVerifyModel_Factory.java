/*
 * Builds DisposalVerifyModel for dependency injection. get asks the stored provider for an
 * IRepositoryManager and constructs a new model on every call, create wraps a provider in a new
 * factory, and newInstance builds the model straight from a given manager.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DisposalVerifyModel_Factory implements Factory<DisposalVerifyModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public DisposalVerifyModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DisposalVerifyModel get() {
    return newInstance(managerProvider.get());
  }

  public static DisposalVerifyModel_Factory create(
      Provider<IRepositoryManager> managerProvider) {
    return new DisposalVerifyModel_Factory(managerProvider);
  }

  public static DisposalVerifyModel newInstance(IRepositoryManager manager) {
    return new DisposalVerifyModel(manager);
  }
}
