/*
 * Lets dependency injection build DisposalVerifiedModel. Each get call takes an IRepositoryManager
 * from the stored provider and returns a new model, create wraps a provider in a factory, and
 * newInstance constructs the model from a manager already in hand.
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
public final class DisposalVerifiedModel_Factory implements Factory<DisposalVerifiedModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public DisposalVerifiedModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DisposalVerifiedModel get() {
    return newInstance(managerProvider.get());
  }

  public static DisposalVerifiedModel_Factory create(
      Provider<IRepositoryManager> managerProvider) {
    return new DisposalVerifiedModel_Factory(managerProvider);
  }

  public static DisposalVerifiedModel newInstance(IRepositoryManager manager) {
    return new DisposalVerifiedModel(manager);
  }
}
