/*
 * Dagger factory that yields the HashMap by delegating to the module's static provideMap. It holds
 * no state, so create() always returns the one shared INSTANCE.
 */
package com.ralmedor.online5.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;

public final class EfficientTransmissionModule_ProvideMapFactory
    implements Factory<HashMap<String, String>> {
  private static final EfficientTransmissionModule_ProvideMapFactory INSTANCE =
      new EfficientTransmissionModule_ProvideMapFactory();

  @Override
  public HashMap<String, String> get() {
    return provideMap();
  }

  public static EfficientTransmissionModule_ProvideMapFactory create() {
    return INSTANCE;
  }

  /**
   * This is the static path Dagger uses when it inlines the provision. get() forwards here.
   */
  public static HashMap<String, String> provideMap() {
    // checkNotNull throws with this message if the module ever returns null, since the provider is
    // not marked @Nullable.
    return Preconditions.checkNotNull(EfficientTransmissionModule.provideMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
