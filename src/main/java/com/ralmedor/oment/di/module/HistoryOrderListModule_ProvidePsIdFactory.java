/*
 * Supplies the psId String each time get() runs by calling HistoryOrderListModule.providePsId,
 * which reads it from shared preferences through the view's activity.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryOrderListModule_ProvidePsIdFactory implements Factory<String> {
  private final HistoryOrderListModule module;

  public HistoryOrderListModule_ProvidePsIdFactory(HistoryOrderListModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePsId(module);
  }

  public static HistoryOrderListModule_ProvidePsIdFactory create(HistoryOrderListModule module) {
    return new HistoryOrderListModule_ProvidePsIdFactory(module);
  }

  public static String providePsId(HistoryOrderListModule instance) {
    // A null from providePsId ends provision with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePsId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
