/*
 * Supplies the List<StationBuildingListVo> from StationListModule.provideStationList, which is a
 * new empty ArrayList on every module call. It throws NullPointerException if the module ever
 * returns null.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.operate.model.station.StationBuildingListVo;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationListModule_ProvideStationListFactory implements Factory<List<StationBuildingListVo>> {
  private final StationListModule module;

  public StationListModule_ProvideStationListFactory(StationListModule module) {
    this.module = module;
  }

  @Override
  public List<StationBuildingListVo> get() {
    // No caching here: two get calls on this factory return two different empty lists.
    return provideStationList(module);
  }

  public static StationListModule_ProvideStationListFactory create(StationListModule module) {
    return new StationListModule_ProvideStationListFactory(module);
  }

  public static List<StationBuildingListVo> provideStationList(StationListModule instance) {
    return Preconditions.checkNotNull(instance.provideStationList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
