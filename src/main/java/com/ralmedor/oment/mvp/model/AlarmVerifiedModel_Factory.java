/*
 * Supplies AlarmVerifiedModel to dependency injection. get pulls an IRepositoryManager from the
 * stored provider and builds a new model each time it is called, while create wraps a provider and
 * newInstance builds a model from a manager directly.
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
public final class AlarmVerifiedModel_Factory implements Factory<AlarmVerifiedModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public AlarmVerifiedModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AlarmVerifiedModel get() {
    return newInstance(managerProvider.get());
  }

  public static AlarmVerifiedModel_Factory create(
      Provider<IRepositoryManager> managerProvider) {
    return new AlarmVerifiedModel_Factory(managerProvider);
  }

  public static AlarmVerifiedModel newInstance(IRepositoryManager manager) {
    return new AlarmVerifiedModel(manager);
  }
}
