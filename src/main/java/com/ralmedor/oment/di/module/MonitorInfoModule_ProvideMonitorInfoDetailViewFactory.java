/*
 * Supplies MonitorInfoContract.View by returning the view held by the given MonitorInfoModule,
 * through get() or the static provideMonitorInfoDetailView.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.MonitorInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonitorInfoModule_ProvideMonitorInfoDetailViewFactory implements Factory<MonitorInfoContract.View> {
  private final MonitorInfoModule module;

  public MonitorInfoModule_ProvideMonitorInfoDetailViewFactory(MonitorInfoModule module) {
    this.module = module;
  }

  @Override
  public MonitorInfoContract.View get() {
    return provideMonitorInfoDetailView(module);
  }

  public static MonitorInfoModule_ProvideMonitorInfoDetailViewFactory create(
      MonitorInfoModule module) {
    return new MonitorInfoModule_ProvideMonitorInfoDetailViewFactory(module);
  }

  public static MonitorInfoContract.View provideMonitorInfoDetailView(MonitorInfoModule instance) {
    // The view passed to the module's constructor must be non-null, or this throws
    // NullPointerException when the view is injected.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
