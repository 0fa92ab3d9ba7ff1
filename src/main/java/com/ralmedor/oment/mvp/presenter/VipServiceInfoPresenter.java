/*
 * Loads the current user's VIP service details and lets UserInfoUtil store them and update the
 * view. loadServiceInfo reads the user id from shared preferences and only continues when the id
 * is non-empty. It then requests the raw response body from the model on an IO thread and observes
 * on the main thread. refreshServiceInfo on the view runs whenever that stream ends, whether by
 * success, error or disposal. onDestroy drops the injected helpers after the base teardown.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.mvp.contract.VipServiceInfoContract;
import com.ralmedor.oment.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

@FragmentScope
public class VipServiceInfoPresenter extends BasePresenter<VipServiceInfoContract.Model, VipServiceInfoContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public VipServiceInfoPresenter(VipServiceInfoContract.Model model, VipServiceInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after the base teardown. loadServiceInfo builds its
        // subscriber from rxErrorHandler, so it needs to run before this point.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadServiceInfo() {
        // A missing entry falls back to the empty-string default, which turns into an empty id.
        String userId = SharedPreferencesUtils.getValue(AppLifecyclesImpl.applicationContext, "userId", "").toString();
        // With an empty id nothing is requested and refreshServiceInfo is not called either, so
        // the view gets no callback at all.
        if (userId.length() > 0) {
            mModel.fetchServiceInfo(userId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    mRootView.refreshServiceInfo();
                }
            }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(rxErrorHandler) {
                        // The annotation tells lint this callback needs API level 26. It adds no
                        // runtime version check.
                        @RequiresApi(api = Build.VERSION_CODES.O)
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            super.onNext(responseBody);
                            // The raw body and the view are passed to UserInfoUtil as they are.
                            // This presenter never reads the body itself.
                            UserInfoUtil.saveVipInfo(mRootView, responseBody);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // The message goes to the view after the base handling.
                            // refreshServiceInfo still follows afterwards through doFinally.
                            super.onError(throwable);
                            mRootView.showMessage(throwable.getMessage());
                        }
                    });
        }
    }
}
