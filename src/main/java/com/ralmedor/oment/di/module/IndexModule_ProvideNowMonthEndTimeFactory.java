/*
 * Supplies a String from IndexModule.provideNowMonthEndTime, reached through get() or the static
 * provideNowMonthEndTime; only the module is stored, so each request calls that method again.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexModule_ProvideNowMonthEndTimeFactory implements Factory<String> {
  private final IndexModule module;

  public IndexModule_ProvideNowMonthEndTimeFactory(IndexModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideNowMonthEndTime(module);
  }

  public static IndexModule_ProvideNowMonthEndTimeFactory create(IndexModule module) {
    return new IndexModule_ProvideNowMonthEndTimeFactory(module);
  }

  public static String provideNowMonthEndTime(IndexModule instance) {
    // A null from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideNowMonthEndTime(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
