/*
 * Loads the information of one enterprise by id and shows it on the view. loadMonitorInfo builds a
 * subscriber that passes a non-null result to setContent and reports an empty result or an error
 * as a message on the top activity. It then runs the model request on the io scheduler, delivers
 * on the main thread and ties the request to the view's lifecycle.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.PsMonitorInfoContract;
import com.ralmedor.online5.mvp.model.entity.PsinfoVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PsMonitorInfoPresenter extends BasePresenter<PsMonitorInfoContract.Model, PsMonitorInfoContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public PsMonitorInfoPresenter(PsMonitorInfoContract.Model model, PsMonitorInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * psId is passed to the model unchanged, with no empty check here.
     */
    public void loadMonitorInfo(String psId) {
        // Neither override calls super, so the base subscriber's handling is bypassed. Both the
        // null result and the error go to ArmsUtils.makeText on the top activity.
        DialogErrorHandleSubscriber<PsinfoVo> subscriber = new DialogErrorHandleSubscriber<PsinfoVo>(errorHandler) {
            @Override
            public void onNext(PsinfoVo psInfo) {
                if (psInfo != null) {
                    mRootView.setContent(psInfo);
                } else {
                    // The message needs the activity from appManager, so appManager must still be
                    // set here; onDestroy clears it.
                    ArmsUtils.makeText(appManager.getTopActivity(), "获取到企业信息为空");
                }
            }

            @Override
            public void onError(Throwable t) {
                ArmsUtils.makeText(appManager.getTopActivity(), t.getMessage());
            }
        };

        // The subscriber is built first, so this chain only wires threads and the lifecycle before
        // subscribing it.
        mModel.fetchPsInfo(psId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(subscriber);
    }
}
