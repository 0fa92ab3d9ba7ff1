/*
 * Supplies PersonContract.Model: get() pulls a PersonModel from the held provider and passes it to
 * PersonModule.provideModel, which returns it typed as the contract. The static provideLoginModel
 * runs the same step for a given module and model.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.PersonContract;
import com.ralmedor.oment.mvp.model.PersonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonModule_ProvideLoginModelFactory implements Factory<PersonContract.Model> {
  private final PersonModule module;

  private final Provider<PersonModel> modelProvider;

  public PersonModule_ProvideLoginModelFactory(PersonModule module,
      Provider<PersonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonContract.Model get() {
    // The provider is asked on each get() and nothing is kept here, so reuse depends on the
    // provider's scoping.
    return provideLoginModel(module, modelProvider.get());
  }

  public static PersonModule_ProvideLoginModelFactory create(PersonModule module,
      Provider<PersonModel> modelProvider) {
    return new PersonModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static PersonContract.Model provideLoginModel(PersonModule instance, PersonModel model) {
    // A null result fails with NullPointerException.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
