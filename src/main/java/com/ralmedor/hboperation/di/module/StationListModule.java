/*
 * Binds the station-list screen's view, model, List<StationBuildingListVo> and StationListAdapter
 * in fragment scope. The list starts as an empty ArrayList, and the adapter is constructed with
 * that scoped instance. Code that injects the list in the same scope therefore holds the one
 * passed to the adapter.
 */
package com.ralmedor.hboperation.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.hboperation.mvp.contract.StationListContract;
import com.ralmedor.hboperation.mvp.model.StationListModel;
import com.ralmedor.hboperation.mvp.ui.adapter.StationListAdapter;
import com.ralmedor.operate.model.station.StationBuildingListVo;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class StationListModule {
    /**
     * Set by the constructor and returned by provideStationListView; a null here makes the view
     * factory throw.
     */
    private StationListContract.View view;

    public StationListModule(StationListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    StationListContract.View provideStationListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    StationListContract.Model provideStationListModel(StationListModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    List<StationBuildingListVo> provideStationList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    StationListAdapter provideStationListAdapter(List<StationBuildingListVo> list) {
        return new StationListAdapter(list);
    }
}
