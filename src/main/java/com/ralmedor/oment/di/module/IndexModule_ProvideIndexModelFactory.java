/*
 * Supplies IndexContract.Model instances: get() takes an IndexModel from the held provider and
 * hands it to IndexModule.provideModel. The static provideIndexModel runs that same step for
 * callers that hold their own module and model. A null result raises NullPointerException rather
 * than being passed on.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.IndexContract;
import com.ralmedor.oment.mvp.model.IndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndexModule_ProvideIndexModelFactory implements Factory<IndexContract.Model> {
  private final IndexModule module;

  private final Provider<IndexModel> modelProvider;

  public IndexModule_ProvideIndexModelFactory(IndexModule module,
      Provider<IndexModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndexContract.Model get() {
    // The provider is asked afresh on each call, so whether the same IndexModel is reused depends
    // on the provider's own scoping.
    return provideIndexModel(module, modelProvider.get());
  }

  public static IndexModule_ProvideIndexModelFactory create(IndexModule module,
      Provider<IndexModel> modelProvider) {
    return new IndexModule_ProvideIndexModelFactory(module, modelProvider);
  }

  public static IndexContract.Model provideIndexModel(IndexModule instance, IndexModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
