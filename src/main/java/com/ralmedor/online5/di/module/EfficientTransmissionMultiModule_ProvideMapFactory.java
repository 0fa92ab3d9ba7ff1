/*
 * Dagger factory for the multi module's HashMap. It is stateless, so a single shared INSTANCE is
 * returned from every create() call, and each get() delegates to the module's static provider.
 */
package com.ralmedor.online5.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;

public final class EfficientTransmissionMultiModule_ProvideMapFactory
    implements Factory<HashMap<String, String>> {
  private static final EfficientTransmissionMultiModule_ProvideMapFactory INSTANCE =
      new EfficientTransmissionMultiModule_ProvideMapFactory();

  @Override
  public HashMap<String, String> get() {
    return provideMap();
  }

  public static EfficientTransmissionMultiModule_ProvideMapFactory create() {
    return INSTANCE;
  }

  /**
   * get() forwards here, so both the instance and static paths share the same null check.
   */
  public static HashMap<String, String> provideMap() {
    // checkNotNull throws with the given message if the module returns null, because the provider
    // carries no @Nullable.
    return Preconditions.checkNotNull(EfficientTransmissionMultiModule.provideMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
