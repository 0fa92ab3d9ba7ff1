/*
 * Supplies the fill-order View by calling FillOrderModule.provideView on each get(), so callers
 * receive whatever view the module was constructed with.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.FillOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FillOrderModule_ProvideMonitorInfoDetailViewFactory implements Factory<FillOrderContract.View> {
  private final FillOrderModule module;

  public FillOrderModule_ProvideMonitorInfoDetailViewFactory(FillOrderModule module) {
    this.module = module;
  }

  @Override
  public FillOrderContract.View get() {
    return provideMonitorInfoDetailView(module);
  }

  public static FillOrderModule_ProvideMonitorInfoDetailViewFactory create(FillOrderModule module) {
    return new FillOrderModule_ProvideMonitorInfoDetailViewFactory(module);
  }

  public static FillOrderContract.View provideMonitorInfoDetailView(FillOrderModule instance) {
    // If the module holds a null view, provisioning fails here with a NullPointerException and
    // this message rather than passing null on.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
