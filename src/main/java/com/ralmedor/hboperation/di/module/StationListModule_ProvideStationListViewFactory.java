/*
 * Returns the StationListContract.View held by StationListModule, reading it through
 * provideStationListView on each get. It fails with NullPointerException and the message below if
 * that view is null.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.StationListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationListModule_ProvideStationListViewFactory implements Factory<StationListContract.View> {
  private final StationListModule module;

  public StationListModule_ProvideStationListViewFactory(StationListModule module) {
    this.module = module;
  }

  @Override
  public StationListContract.View get() {
    return provideStationListView(module);
  }

  /**
   * Only wraps the constructor; a null module is not checked here and surfaces at the first get.
   */
  public static StationListModule_ProvideStationListViewFactory create(StationListModule module) {
    return new StationListModule_ProvideStationListViewFactory(module);
  }

  public static StationListContract.View provideStationListView(StationListModule instance) {
    return Preconditions.checkNotNull(instance.provideStationListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
