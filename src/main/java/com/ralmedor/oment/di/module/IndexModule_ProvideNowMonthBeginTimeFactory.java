/*
 * Supplies a String from IndexModule.provideNowMonthStartTime, reached through get() or the static
 * provideNowMonthBeginTime; this class stores only the module, so each request re-runs that
 * method.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexModule_ProvideNowMonthBeginTimeFactory implements Factory<String> {
  private final IndexModule module;

  public IndexModule_ProvideNowMonthBeginTimeFactory(IndexModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideNowMonthBeginTime(module);
  }

  public static IndexModule_ProvideNowMonthBeginTimeFactory create(IndexModule module) {
    return new IndexModule_ProvideNowMonthBeginTimeFactory(module);
  }

  public static String provideNowMonthBeginTime(IndexModule instance) {
    // A null from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideNowMonthStartTime(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
