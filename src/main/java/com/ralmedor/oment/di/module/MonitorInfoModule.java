/*
 * Dagger module for the monitor info fragment, supplying its view, the injected MonitorInfoModel
 * as the contract Model, and a named empty list of DictionaryBean.
 */
package com.ralmedor.oment.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.oment.mvp.contract.MonitorInfoContract;
import com.ralmedor.oment.mvp.model.MonitorInfoModel;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class MonitorInfoModule {
    private MonitorInfoContract.View view;

    /**
     * 构建MonitorInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MonitorInfoModule(MonitorInfoContract.View view) {
        this.view = view;
    }

    /**
     * Fragment scope keeps one list per component, so all holders of it share and mutate the same
     * instance.
     */
    @FragmentScope
    @Provides
    @Named("dictionaryBeanList")
    List<DictionaryBean> provideDictionaryBeanList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    MonitorInfoContract.View provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    MonitorInfoContract.Model provideModel(MonitorInfoModel model) {
        return model;
    }
}
