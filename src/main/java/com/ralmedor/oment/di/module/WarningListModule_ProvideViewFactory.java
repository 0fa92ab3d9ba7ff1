/*
 * Dagger factory that returns the WarningListContract.View stored in a WarningListModule; get()
 * goes through the static proxy, which calls provideView().
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.WarningListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WarningListModule_ProvideViewFactory implements Factory<WarningListContract.View> {
  private final WarningListModule module;

  public WarningListModule_ProvideViewFactory(WarningListModule module) {
    this.module = module;
  }

  @Override
  public WarningListContract.View get() {
    return proxyProvideView(module);
  }

  public static WarningListModule_ProvideViewFactory create(WarningListModule module) {
    return new WarningListModule_ProvideViewFactory(module);
  }

  public static WarningListContract.View proxyProvideView(WarningListModule instance) {
    // provideView returns the constructor argument unchanged, so a module built with a null view
    // makes this throw NullPointerException on get().
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
