/*
 * Creates a StationListAdapter by taking the List<StationBuildingListVo> from its provider and
 * passing it to StationListModule.provideStationListAdapter, which wraps it in a new adapter. get
 * and the static method share one path, so both apply the same non-null check.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.ui.adapter.StationListAdapter;
import com.ralmedor.operate.model.station.StationBuildingListVo;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StationListModule_ProvideStationListAdapterFactory implements Factory<StationListAdapter> {
  private final StationListModule module;

  private final Provider<List<StationBuildingListVo>> listProvider;

  public StationListModule_ProvideStationListAdapterFactory(StationListModule module, Provider<List<StationBuildingListVo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public StationListAdapter get() {
    // The provider is read before the module method runs; each get builds a new adapter, since
    // this class stores none.
    return provideStationListAdapter(module, listProvider.get());
  }

  public static StationListModule_ProvideStationListAdapterFactory create(StationListModule module, Provider<List<StationBuildingListVo>> listProvider) {
    return new StationListModule_ProvideStationListAdapterFactory(module, listProvider);
  }

  public static StationListAdapter provideStationListAdapter(StationListModule instance, List<StationBuildingListVo> list) {
    // NullPointerException with this message on a null module result.
    return Preconditions.checkNotNull(instance.provideStationListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
