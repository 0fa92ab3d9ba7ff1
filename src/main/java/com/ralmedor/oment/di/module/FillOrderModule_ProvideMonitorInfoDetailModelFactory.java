/*
 * Supplies the fill-order contract Model. get() pulls a FillOrderModel from modelProvider and
 * hands it to FillOrderModule.provideModel, then checkNotNull rejects a null result with a
 * NullPointerException. The MonitorInfoDetail wording in the class and method names does not match
 * the module in use, FillOrderModule. Each get() repeats the whole call, since nothing is cached
 * here.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.FillOrderContract;
import com.ralmedor.oment.mvp.model.FillOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FillOrderModule_ProvideMonitorInfoDetailModelFactory implements Factory<FillOrderContract.Model> {
  private final FillOrderModule module;

  private final Provider<FillOrderModel> modelProvider;

  public FillOrderModule_ProvideMonitorInfoDetailModelFactory(FillOrderModule module,
      Provider<FillOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FillOrderContract.Model get() {
    return provideMonitorInfoDetailModel(module, modelProvider.get());
  }

  public static FillOrderModule_ProvideMonitorInfoDetailModelFactory create(FillOrderModule module,
      Provider<FillOrderModel> modelProvider) {
    return new FillOrderModule_ProvideMonitorInfoDetailModelFactory(module, modelProvider);
  }

  public static FillOrderContract.Model provideMonitorInfoDetailModel(FillOrderModule instance,
      FillOrderModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
