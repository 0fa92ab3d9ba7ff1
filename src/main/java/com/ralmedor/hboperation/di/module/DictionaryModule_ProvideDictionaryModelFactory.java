/*
 * Produces DictionaryContract.Model by taking a DictionaryModel from its provider and passing it
 * through the module, which returns it unchanged as the interface. The factory stores no instance,
 * so each get reaches the provider again and fragment-scoped reuse depends on the caller.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.DictionaryContract;
import com.ralmedor.hboperation.mvp.model.DictionaryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DictionaryModule_ProvideDictionaryModelFactory implements Factory<DictionaryContract.Model> {
  private final DictionaryModule module;

  private final Provider<DictionaryModel> modelProvider;

  public DictionaryModule_ProvideDictionaryModelFactory(DictionaryModule module, Provider<DictionaryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DictionaryContract.Model get() {
    return provideDictionaryModel(module, modelProvider.get());
  }

  public static DictionaryModule_ProvideDictionaryModelFactory create(DictionaryModule module, Provider<DictionaryModel> modelProvider) {
    return new DictionaryModule_ProvideDictionaryModelFactory(module, modelProvider);
  }

  /**
   * A null result raises a NullPointerException with this message, since the binding is not
   * declared nullable.
   */
  public static DictionaryContract.Model provideDictionaryModel(DictionaryModule instance, DictionaryModel model) {
    return Preconditions.checkNotNull(instance.provideDictionaryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
