/*
 * Dagger factory for PsMonitorInfoContract.Model: get() first asks modelProvider for a
 * PsMonitorInfoModel, then passes it to PsMonitorInfoModule.provideModel through the static proxy,
 * which rejects null.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.PsMonitorInfoContract;
import com.ralmedor.oment.mvp.model.PsMonitorInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PsMonitorInfoModule_ProvideModelFactory
    implements Factory<PsMonitorInfoContract.Model> {
  private final PsMonitorInfoModule module;

  /**
   * This provider is asked again on each get() call, so whether a new or a shared model comes back
   * depends on how that provider is bound.
   */
  private final Provider<PsMonitorInfoModel> modelProvider;

  public PsMonitorInfoModule_ProvideModelFactory(
      PsMonitorInfoModule module, Provider<PsMonitorInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PsMonitorInfoContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static PsMonitorInfoModule_ProvideModelFactory create(
      PsMonitorInfoModule module, Provider<PsMonitorInfoModel> modelProvider) {
    return new PsMonitorInfoModule_ProvideModelFactory(module, modelProvider);
  }

  public static PsMonitorInfoContract.Model proxyProvideModel(
      PsMonitorInfoModule instance, PsMonitorInfoModel model) {
    // provideModel returns its argument unchanged, so a null model from the provider makes this
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
