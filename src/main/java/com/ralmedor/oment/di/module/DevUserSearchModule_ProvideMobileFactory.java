/*
 * Supplies a mobile String from the module's provideMobile on each get() call, with no caching in
 * this class, and rejects null through checkNotNull.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevUserSearchModule_ProvideMobileFactory implements Factory<String> {
  private final DevUserSearchModule module;

  public DevUserSearchModule_ProvideMobileFactory(DevUserSearchModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMobile(module);
  }

  public static DevUserSearchModule_ProvideMobileFactory create(DevUserSearchModule module) {
    return new DevUserSearchModule_ProvideMobileFactory(module);
  }

  public static String provideMobile(DevUserSearchModule instance) {
    // An empty String is allowed; only null raises the NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMobile(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
