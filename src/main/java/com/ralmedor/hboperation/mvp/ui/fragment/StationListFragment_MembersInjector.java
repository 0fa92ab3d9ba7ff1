/*
 * Fills a StationListFragment's dependencies from three javax.inject Providers captured at
 * construction. injectMembers takes one value from each provider with get(): the presenter through
 * BaseFragment_MembersInjector, then the list of StationBuildingListVo items, then the list
 * adapter. The static inject methods are plain field assignments that can also be called on their
 * own.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ralmedor.hboperation.mvp.presenter.StationListPresenter;
import com.ralmedor.hboperation.mvp.ui.adapter.StationListAdapter;
import com.ralmedor.operate.model.station.StationBuildingListVo;
import java.util.List;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationListFragment_MembersInjector implements MembersInjector<StationListFragment> {
  /**
   * Supplies the presenter, whose value goes to the base fragment's presenter field.
   */
  private final Provider<StationListPresenter> presenterProvider;

  private final Provider<List<StationBuildingListVo>> stationsProvider;

  private final Provider<StationListAdapter> adapterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public StationListFragment_MembersInjector(Provider<StationListPresenter> presenterProvider, Provider<List<StationBuildingListVo>> stationsProvider, Provider<StationListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.stationsProvider = stationsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<StationListFragment> create(Provider<StationListPresenter> presenterProvider, Provider<List<StationBuildingListVo>> stationsProvider, Provider<StationListAdapter> adapterProvider) {
    return new StationListFragment_MembersInjector(presenterProvider, stationsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(StationListFragment instance) {
    // The presenter is injected first, through the base class injector, then the fragment's own
    // fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectStations(instance, stationsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The fragment keeps the stations list by reference; a null value is stored as given.
   */
  public static void injectStations(StationListFragment instance, List<StationBuildingListVo> stations) {
    instance.stations = stations;
  }

  /**
   * Direct assignment, so the adapter field on StationListFragment must be visible in this
   * package.
   */
  public static void injectAdapter(StationListFragment instance, StationListAdapter adapter) {
    instance.adapter = adapter;
  }
}
