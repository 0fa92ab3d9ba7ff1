/*
 * Binds the Ps list screen's view, model, entry list and adapter in fragment scope. The list of
 * PsInfoListVoesBean starts empty, and PsListAdapter is built around that same scoped list.
 * Anything else in the scope that injects that list type therefore holds the instance the adapter
 * was given.
 */
package com.ralmedor.hboperation.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.hboperation.mvp.contract.PsListContract;
import com.ralmedor.hboperation.mvp.model.PsListModel;
import com.ralmedor.hboperation.mvp.ui.adapter.PsListAdapter;
import com.ralmedor.hboperation.mvp.model.entity.PsItemVo;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class PsListModule {
    /**
     * Holds the view passed in; providePsListView returns it, and a null makes the view factory
     * throw.
     */
    private PsListContract.View view;

    public PsListModule(PsListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PsListContract.View providePsListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    PsListContract.Model providePsListModel(PsListModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    List<PsItemVo.EmbeddedBean.PsInfoListVoesBean> providePsList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    PsListAdapter providePsListAdapter(List<PsItemVo.EmbeddedBean.PsInfoListVoesBean> list) {
        return new PsListAdapter(list);
    }
}
