/*
 * Supplies a String by delegating to IndexModule.provideLastMonthStartTime each time get() or
 * provideLastMonthBeginTime runs; nothing is cached here, so the module's method is re-evaluated
 * on every call.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexModule_ProvideLastMonthBeginTimeFactory implements Factory<String> {
  private final IndexModule module;

  public IndexModule_ProvideLastMonthBeginTimeFactory(IndexModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideLastMonthBeginTime(module);
  }

  public static IndexModule_ProvideLastMonthBeginTimeFactory create(IndexModule module) {
    return new IndexModule_ProvideLastMonthBeginTimeFactory(module);
  }

  public static String provideLastMonthBeginTime(IndexModule instance) {
    // The module method must not return null, or this throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideLastMonthStartTime(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
