/*
 * Supplies MonitorInfoContract.Model: get() pulls a MonitorInfoModel from the held provider and
 * passes it to MonitorInfoModule.provideModel, which returns it typed as the contract; the static
 * provideMonitorInfoDetailModel runs the same step for a given module and model.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.MonitorInfoContract;
import com.ralmedor.oment.mvp.model.MonitorInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonitorInfoModule_ProvideMonitorInfoDetailModelFactory implements Factory<MonitorInfoContract.Model> {
  private final MonitorInfoModule module;

  private final Provider<MonitorInfoModel> modelProvider;

  public MonitorInfoModule_ProvideMonitorInfoDetailModelFactory(MonitorInfoModule module,
      Provider<MonitorInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MonitorInfoContract.Model get() {
    // The provider is asked on each get(), and this class keeps no instance, so reuse depends on
    // the provider's scoping.
    return provideMonitorInfoDetailModel(module, modelProvider.get());
  }

  public static MonitorInfoModule_ProvideMonitorInfoDetailModelFactory create(
      MonitorInfoModule module, Provider<MonitorInfoModel> modelProvider) {
    return new MonitorInfoModule_ProvideMonitorInfoDetailModelFactory(module, modelProvider);
  }

  public static MonitorInfoContract.Model provideMonitorInfoDetailModel(MonitorInfoModule instance,
      MonitorInfoModel model) {
    // Null fails with NullPointerException.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
