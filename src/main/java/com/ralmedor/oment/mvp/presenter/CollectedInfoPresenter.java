/*
 * Presenter for the collected personal information list. It takes the groups from the model and
 * passes them to the view in one synchronous call.
 */
package com.ralmedor.oment.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.ralmedor.oment.mvp.contract.CollectedInfoContract;

import javax.inject.Inject;

/**
 * 已收集个人信息清单：把模型给出的分组交给页面显示
 */
@ActivityScope
public class CollectedInfoPresenter extends BasePresenter<CollectedInfoContract.Model, CollectedInfoContract.View> {

    @Inject
    public CollectedInfoPresenter(CollectedInfoContract.Model model, CollectedInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 分组由模型同步给出，在调用线程上交给页面
     */
    public void loadCollectedInfoGroups() {
        // No subscription is made, so nothing needs disposing; whatever the model returns, empty
        // included, goes straight to the view.
        mRootView.renderGroups(mModel.getCollectedInfoGroups());
    }
}
