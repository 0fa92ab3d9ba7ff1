/*
 * Supplies NewsDetailContract.Model: get() takes a NewsDetailModel from the held provider and
 * passes it to NewsDetailModule.provideModel, which returns it typed as the contract. The static
 * provideModel does the same for a given module and model.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.NewsDetailContract;
import com.ralmedor.oment.mvp.model.NewsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsDetailModule_ProvideModelFactory implements Factory<NewsDetailContract.Model> {
  private final NewsDetailModule module;

  private final Provider<NewsDetailModel> modelProvider;

  public NewsDetailModule_ProvideModelFactory(NewsDetailModule module,
      Provider<NewsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsDetailContract.Model get() {
    // The provider is called on every get(); this class holds no instance of its own.
    return provideModel(module, modelProvider.get());
  }

  public static NewsDetailModule_ProvideModelFactory create(NewsDetailModule module,
      Provider<NewsDetailModel> modelProvider) {
    return new NewsDetailModule_ProvideModelFactory(module, modelProvider);
  }

  public static NewsDetailContract.Model provideModel(NewsDetailModule instance,
      NewsDetailModel model) {
    // A null result fails with NullPointerException.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
