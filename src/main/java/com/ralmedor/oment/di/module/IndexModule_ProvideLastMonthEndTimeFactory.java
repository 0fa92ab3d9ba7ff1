/*
 * Supplies a String by calling IndexModule.provideLastMonthEndTime through get() or the static
 * provideLastMonthEndTime, with no caching, so every request re-runs the module method.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexModule_ProvideLastMonthEndTimeFactory implements Factory<String> {
  private final IndexModule module;

  public IndexModule_ProvideLastMonthEndTimeFactory(IndexModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideLastMonthEndTime(module);
  }

  public static IndexModule_ProvideLastMonthEndTimeFactory create(IndexModule module) {
    return new IndexModule_ProvideLastMonthEndTimeFactory(module);
  }

  public static String provideLastMonthEndTime(IndexModule instance) {
    // A null from the module is rejected with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideLastMonthEndTime(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
