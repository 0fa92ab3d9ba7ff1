/*
 * Hands a list of SDKs from the model to the share screen's view. loadSdkList reads the list
 * synchronously and renders it in one step. onDestroy drops the injected helpers after the base
 * teardown.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ralmedor.oment.mvp.contract.ThirdPartyShareContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ThirdPartySharePresenter extends BasePresenter<ThirdPartyShareContract.Model, ThirdPartyShareContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ThirdPartySharePresenter(ThirdPartyShareContract.Model model, ThirdPartyShareContract.View rootView) {
        super(model, rootView);
    }

    public void loadSdkList() {
        // The model is only queried while a view is attached. Without a view the call does nothing
        // at all.
        if (mRootView != null) {
            mRootView.renderSdkList(mModel.getSdkList());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared only after the base class has finished its teardown.
        // Any use of these fields after onDestroy sees null.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
