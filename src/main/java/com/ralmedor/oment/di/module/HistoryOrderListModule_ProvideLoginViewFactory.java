/*
 * Supplies the history order list View on every get() call by calling the module's provideView,
 * which returns the view passed to HistoryOrderListModule's constructor.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.HistoryOrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryOrderListModule_ProvideLoginViewFactory implements Factory<HistoryOrderListContract.View> {
  private final HistoryOrderListModule module;

  public HistoryOrderListModule_ProvideLoginViewFactory(HistoryOrderListModule module) {
    this.module = module;
  }

  @Override
  public HistoryOrderListContract.View get() {
    return provideLoginView(module);
  }

  public static HistoryOrderListModule_ProvideLoginViewFactory create(HistoryOrderListModule module) {
    return new HistoryOrderListModule_ProvideLoginViewFactory(module);
  }

  public static HistoryOrderListContract.View provideLoginView(HistoryOrderListModule instance) {
    // A module built with a null view fails here with a NullPointerException and this message
    // instead of handing null on.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
