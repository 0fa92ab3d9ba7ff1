/*
 * Activity-scoped presenter that only wires the model and view to the base class, holds four
 * injected dependencies, and releases them in onDestroy.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ralmedor.oment.mvp.contract.EmissionsDataQueryNewContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EmissionsDataQueryNewPresenter extends BasePresenter<EmissionsDataQueryNewContract.Model, EmissionsDataQueryNewContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public EmissionsDataQueryNewPresenter(EmissionsDataQueryNewContract.Model model, EmissionsDataQueryNewContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first; the injected fields are nulled afterwards, so the
        // presenter keeps no references once it is destroyed.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
