/*
 * Creates PersonModel for Dagger by passing the repository manager from its provider to the
 * constructor. There are no fields to inject, so get() and newInstance produce equally complete
 * objects, and each get() call builds a new one.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonModel_Factory implements Factory<PersonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PersonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PersonModel get() {
    return new PersonModel(repositoryManagerProvider.get());
  }

  public static PersonModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PersonModel_Factory(repositoryManagerProvider);
  }

  public static PersonModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonModel(repositoryManager);
  }
}
