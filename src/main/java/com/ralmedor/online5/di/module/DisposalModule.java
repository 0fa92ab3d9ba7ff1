/*
 * Binds DisposalModel as the disposal contract's Model. It also provides a fragment-scoped list
 * and an adapter built on that same list, so one component instance hands both out together.
 */
package com.ralmedor.online5.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.online5.mvp.contract.DisposalContract;
import com.ralmedor.online5.mvp.model.DisposalModel;
import com.ralmedor.online5.mvp.model.entity.DisposalInfoVO;
import com.ralmedor.online5.mvp.ui.adapter.DisposalListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class DisposalModule {

    @Binds
    abstract DisposalContract.Model bindDisposalModel(DisposalModel model);

    /**
     * 展示的处置单，由 Presenter 填充，与 Adapter 共用
     */
    @FragmentScope
    @Provides
    static List<DisposalInfoVO> provideDisposalList() {
        // Each new component starts with its own empty list. Within one component, scoping makes
        // every request return this same list.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static DisposalListAdapter provideDisposalAdapter(List<DisposalInfoVO> list) {
        // The adapter wraps the scoped list itself rather than a copy, so changes made through the
        // presenter show up in the adapter.
        return new DisposalListAdapter(list);
    }
}
