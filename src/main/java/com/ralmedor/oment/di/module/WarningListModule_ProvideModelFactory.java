/*
 * Dagger factory for WarningListContract.Model: get() asks modelProvider for a WarningListModel,
 * then hands it to WarningListModule.provideModel through the static proxy, which rejects a null
 * result.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.WarningListContract;
import com.ralmedor.oment.mvp.model.WarningListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WarningListModule_ProvideModelFactory
    implements Factory<WarningListContract.Model> {
  private final WarningListModule module;

  /**
   * This provider is queried again on every get() call, so whether each call sees a new or a
   * shared model depends on that provider's binding.
   */
  private final Provider<WarningListModel> modelProvider;

  public WarningListModule_ProvideModelFactory(
      WarningListModule module, Provider<WarningListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WarningListContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static WarningListModule_ProvideModelFactory create(
      WarningListModule module, Provider<WarningListModel> modelProvider) {
    return new WarningListModule_ProvideModelFactory(module, modelProvider);
  }

  public static WarningListContract.Model proxyProvideModel(
      WarningListModule instance, WarningListModel model) {
    // provideModel returns its argument as is, so a null model from the provider makes this throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
