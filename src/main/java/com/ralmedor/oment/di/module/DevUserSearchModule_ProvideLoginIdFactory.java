/*
 * Supplies a login id String from the module's provideLoginId on every get() call, with no caching
 * here.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevUserSearchModule_ProvideLoginIdFactory implements Factory<String> {
  private final DevUserSearchModule module;

  public DevUserSearchModule_ProvideLoginIdFactory(DevUserSearchModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideLoginId(module);
  }

  public static DevUserSearchModule_ProvideLoginIdFactory create(DevUserSearchModule module) {
    return new DevUserSearchModule_ProvideLoginIdFactory(module);
  }

  public static String provideLoginId(DevUserSearchModule instance) {
    // checkNotNull turns a null id into a NullPointerException with this message, so an empty
    // String passes but null fails.
    return Preconditions.checkNotNull(instance.provideLoginId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
