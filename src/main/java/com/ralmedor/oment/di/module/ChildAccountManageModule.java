/*
 * This module is instantiated with the view. It provides that view, the Model, an "mList" account
 * list with an adapter wrapping it, an organ id and a user count. The adapter is built around the
 * "mList" list, so under activity scope the list the adapter shows is the same object others
 * inject by that name. Reading the organ id depends on the view held in the field.
 */
package com.ralmedor.oment.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.mvp.contract.ChildAccountManageContract;
import com.ralmedor.oment.mvp.model.ChildAccountManageModel;
import com.ralmedor.oment.mvp.model.entity.ChildAccountDetailVO;
import com.ralmedor.oment.mvp.ui.adapter.ChildAccountItemAdapter;
import com.ralmedor.oment.utils.UserInfoUtil;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

/**
 * Description: 下级户头管理
 */
@dagger.Module
public class ChildAccountManageModule {
    /**
     * Set once in the constructor and read by provideLoginView and provideOrganId.
     */
    private ChildAccountManageContract.View view;

    public ChildAccountManageModule(ChildAccountManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChildAccountManageContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChildAccountManageContract.Model provideLoginModel(ChildAccountManageModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    @Named("mList")
    List<ChildAccountDetailVO.DataBean> provideChildAccountList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    ChildAccountItemAdapter provideAccountAdapter(@Named("mList") List<ChildAccountDetailVO.DataBean> list) {
        // The adapter receives the scoped list itself, so changes to that list are what the
        // adapter shows.
        return new ChildAccountItemAdapter(list);
    }

    @ActivityScope
    @Provides
    String provideOrganId() {
        // Reads "organId" through the view's activity, defaulting to "" when no entry is stored,
        // and converts the stored value to text with toString.
        return SharedPreferencesUtils.getValue(view.getActivity(), "organId", "").toString();
    }

    @ActivityScope
    @Provides
    int provideChildCount() {
        // Passes through whatever count UserInfoUtil reports, as a primitive int.
        return UserInfoUtil.getNotExpiredUserCount();
    }
}
