/*
 * Produces the region header map. get() first resolves the view and the region string from their
 * providers. It then passes both to provideRegionIdHeaderMap, which copies a non-empty region into
 * a new HashMap.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.AlarmReceiveManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AlarmReceiveManagementModule_ProvideRegionIdHeaderMapFactory implements Factory<Map<String, String>> {
  private final Provider<AlarmReceiveManagementContract.View> viewProvider;

  /**
   * Supplies the "X-REGION" string, whose emptiness decides whether the map gets an entry.
   */
  private final Provider<String> regionIdHeaderProvider;

  public AlarmReceiveManagementModule_ProvideRegionIdHeaderMapFactory(
      Provider<AlarmReceiveManagementContract.View> viewProvider,
      Provider<String> regionIdHeaderProvider) {
    this.viewProvider = viewProvider;
    this.regionIdHeaderProvider = regionIdHeaderProvider;
  }

  public static AlarmReceiveManagementModule_ProvideRegionIdHeaderMapFactory create(
      Provider<AlarmReceiveManagementContract.View> viewProvider,
      Provider<String> regionIdHeaderProvider) {
    return new AlarmReceiveManagementModule_ProvideRegionIdHeaderMapFactory(viewProvider, regionIdHeaderProvider);
  }

  public static Map<String, String> proxyProvideRegionIdHeaderMap(
      AlarmReceiveManagementContract.View view, String regionIdHeader) {
    return Preconditions.checkNotNull(AlarmReceiveManagementModule.provideRegionIdHeaderMap(view, regionIdHeader), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Map<String, String> get() {
    // Both providers are asked again on each get(). With region "r1" the result is {"X-REGION":
    // "r1"}, and with "" it is an empty map.
    return proxyProvideRegionIdHeaderMap(viewProvider.get(), regionIdHeaderProvider.get());
  }
}
