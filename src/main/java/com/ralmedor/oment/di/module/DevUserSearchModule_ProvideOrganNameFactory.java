/*
 * Supplies an organ name String by calling the module's provideOrganName every time get() runs;
 * this class keeps no value between calls.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevUserSearchModule_ProvideOrganNameFactory implements Factory<String> {
  private final DevUserSearchModule module;

  public DevUserSearchModule_ProvideOrganNameFactory(DevUserSearchModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideOrganName(module);
  }

  public static DevUserSearchModule_ProvideOrganNameFactory create(DevUserSearchModule module) {
    return new DevUserSearchModule_ProvideOrganNameFactory(module);
  }

  public static String provideOrganName(DevUserSearchModule instance) {
    // A null from the module ends provision with a NullPointerException carrying this message; any
    // non-null String, empty included, is returned unchanged.
    return Preconditions.checkNotNull(instance.provideOrganName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
