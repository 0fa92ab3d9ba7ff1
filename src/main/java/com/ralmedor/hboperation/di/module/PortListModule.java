/*
 * Binds the port-list screen's view, model, list and adapter within one fragment scope. Because
 * the list is scoped, the List<PortVo> handed to the adapter is the same instance that any other
 * injectee of that type in the scope receives.
 */
package com.ralmedor.hboperation.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.hboperation.mvp.contract.PortListContract;
import com.ralmedor.hboperation.mvp.model.PortListModel;
import com.ralmedor.hboperation.mvp.ui.adapter.PortListAdapter;
import com.ralmedor.operate.model.port.PortVo;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class PortListModule {
    /**
     * Set once by the constructor and returned as-is by providePortListView. A null here makes the
     * view factory throw.
     */
    private PortListContract.View view;

    public PortListModule(PortListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PortListContract.View providePortListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    PortListContract.Model providePortListModel(PortListModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    List<PortVo> providePortList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    PortListAdapter providePortListAdapter(List<PortVo> list) {
        return new PortListAdapter(list);
    }
}
