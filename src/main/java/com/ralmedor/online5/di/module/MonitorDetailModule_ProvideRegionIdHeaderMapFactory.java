/*
 * Provides the region header map by calling provideRegionIdHeaderMap on the captured module for
 * each get. Every call yields a new HashMap built from the module's region id at that moment, and
 * null is rejected with NullPointerException.
 */
package com.ralmedor.online5.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class MonitorDetailModule_ProvideRegionIdHeaderMapFactory implements Factory<Map<String, String>> {
  private final MonitorDetailModule module;

  public MonitorDetailModule_ProvideRegionIdHeaderMapFactory(MonitorDetailModule module) {
    this.module = module;
  }

  @Override
  public Map<String, String> get() {
    return provideRegionIdHeaderMap(module);
  }

  public static MonitorDetailModule_ProvideRegionIdHeaderMapFactory create(
      MonitorDetailModule module) {
    return new MonitorDetailModule_ProvideRegionIdHeaderMapFactory(module);
  }

  public static Map<String, String> provideRegionIdHeaderMap(MonitorDetailModule instance) {
    // The module returns an empty map rather than null when no region is set, so this check passes
    // in that case too.
    return Preconditions.checkNotNull(instance.provideRegionIdHeaderMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
