/*
 * This module is instantiated with the view. It provides that view, the Model, an "mList" user
 * list wrapped by a DevUserSearchAdapter, and three named search strings that each start as "".
 * Under activity scope, within one component the adapter and every injection point asking for
 * "mList" share the same list object.
 */
package com.ralmedor.oment.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.mvp.contract.DevUserSearchContract;
import com.ralmedor.oment.mvp.model.DevUserSearchModel;
import com.ralmedor.oment.mvp.model.entity.SystemUserVO;
import com.ralmedor.oment.mvp.ui.adapter.DevUserSearchAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

/**
 * Description: 开发者账户搜索
 */
@dagger.Module
public class DevUserSearchModule {
    /**
     * Set in the constructor, and provideView returns it as is.
     */
    private DevUserSearchContract.View view;

    public DevUserSearchModule(DevUserSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DevUserSearchContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DevUserSearchContract.Model provideModel(DevUserSearchModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    @Named("mList")
    List<SystemUserVO.DataBean> provideUserList() {
        // A new empty list, which the adapter built in provideAdapter wraps.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    DevUserSearchAdapter provideAdapter(@Named("mList") List<SystemUserVO.DataBean> list) {
        // The adapter receives the scoped list itself, so filling that list changes what the
        // adapter shows.
        return new DevUserSearchAdapter(list);
    }

    //搜索条件
    @ActivityScope
    @Provides
    @Named("loginId")
    String provideLoginId() {
        return "";
    }

    @ActivityScope
    @Provides
    @Named("mobile")
    String provideMobile() {
        return "";
    }

    //机构名称
    @ActivityScope
    @Provides
    @Named("organName")
    String provideOrganName() {
        return "";
    }
}
