/*
 * Dagger factory that hands out the PsMonitorInfoContract.View stored in a PsMonitorInfoModule;
 * get() goes through the static proxy, which calls provideView().
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.PsMonitorInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PsMonitorInfoModule_ProvideViewFactory
    implements Factory<PsMonitorInfoContract.View> {
  private final PsMonitorInfoModule module;

  public PsMonitorInfoModule_ProvideViewFactory(PsMonitorInfoModule module) {
    this.module = module;
  }

  @Override
  public PsMonitorInfoContract.View get() {
    return proxyProvideView(module);
  }

  public static PsMonitorInfoModule_ProvideViewFactory create(PsMonitorInfoModule module) {
    return new PsMonitorInfoModule_ProvideViewFactory(module);
  }

  public static PsMonitorInfoContract.View proxyProvideView(PsMonitorInfoModule instance) {
    // provideView returns the constructor argument unchanged, so a module built with a null view
    // makes this throw NullPointerException on the first get().
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
