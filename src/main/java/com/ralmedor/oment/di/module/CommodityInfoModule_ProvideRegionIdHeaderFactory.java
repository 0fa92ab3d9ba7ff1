/*
 * String factory for the commodity region. get() takes the current view from its provider and
 * passes it to CommodityInfoModule.provideRegionId, which reads the extra from the activity's
 * Intent.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.CommodityInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommodityInfoModule_ProvideRegionIdHeaderFactory implements Factory<String> {
  /**
   * Queried inside get(), not at construction.
   */
  private final Provider<CommodityInfoContract.View> viewProvider;

  public CommodityInfoModule_ProvideRegionIdHeaderFactory(
      Provider<CommodityInfoContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static CommodityInfoModule_ProvideRegionIdHeaderFactory create(
      Provider<CommodityInfoContract.View> viewProvider) {
    return new CommodityInfoModule_ProvideRegionIdHeaderFactory(viewProvider);
  }

  public static String proxyProvideRegionIdHeader(CommodityInfoContract.View view) {
    // A missing extra gives "" rather than null, so this check does not fire in that case.
    return Preconditions.checkNotNull(CommodityInfoModule.provideRegionId(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return proxyProvideRegionIdHeader(viewProvider.get());
  }
}
