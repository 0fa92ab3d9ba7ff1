/*
 * Fetches pay information and passes it to the view. loadPayInfo subscribes to the model's
 * observable on an IO thread, delivers results on the Android main thread and binds the
 * subscription to the view's lifecycle. A successful result is saved through UserInfoUtil and then
 * shown. Every failure path, whether a failed result, a null result or a stream error, sets null
 * pay info and shows a message. onDestroy drops the injected helpers after the base teardown.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.VipListInfoContract;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VipListInfoPresenter extends BasePresenter<VipListInfoContract.Model, VipListInfoContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public VipListInfoPresenter(VipListInfoContract.Model model, VipListInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadPayInfo() {
        // subscribeOn moves the model's work off the main thread, and observeOn brings every
        // callback back to it so the view can be touched safely. bindToLifecycle ends the
        // subscription together with the view's lifecycle.
        mModel.getPayInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<DataResult<PsOrganPayInfo>>(rxErrorHandler) {
                    @Override
                    public void onNext(DataResult<PsOrganPayInfo> dataResult) {
                        super.onNext(dataResult);
                        // Each of the three outcomes ends in a setPayInfo call: the data on
                        // success, or null after a message when the result failed or was missing.
                        if (dataResult != null) {
                            if (dataResult.isSuccess()) {
                                // The data is saved before it is shown. Neither call checks for
                                // null data on a result marked successful.
                                UserInfoUtil.savePayInfo(dataResult.getData());
                                mRootView.setPayInfo(dataResult.getData());
                            } else {
                                // A null server message falls back to a fixed text, so this branch
                                // never passes null to showMessage.
                                mRootView.showMessage(dataResult.getMsg() == null ? "获取用户权益信息失败" : dataResult.getMsg());
                                mRootView.setPayInfo(null);
                            }
                        } else {
                            mRootView.showMessage("dataResult == null");
                            mRootView.setPayInfo(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // finishRefresh is called on completion and from onError.
                        mRootView.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onComplete does not follow onError in RxJava, so this path has to call
                        // finishRefresh itself. It repeats the failure handling of onNext: a
                        // message, then null pay info.
                        super.onError(t);
                        t.printStackTrace();
                        // getMessage can be null for some throwables, in which case showMessage
                        // receives null.
                        mRootView.showMessage(t.getMessage());
                        mRootView.setPayInfo(null);
                        mRootView.finishRefresh();
                    }
                });
    }
}
