/*
 * Drives the personal page: it fetches the user's profile and account data through the model and
 * pushes the results to the view. loadUserInfo reads the stored user id, requests the profile and
 * saves VIP data from the response. However the request ends, it then asks the view to refresh.
 * refreshUserInfo also runs on every resume while logged in; it stores the account response as the
 * login result and tells the view whether loading succeeded. Both requests run on the io
 * scheduler, deliver on the main thread and are bound to the view's lifecycle.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonauthentication.utils.UserInfoUtil;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.mvp.contract.PersonContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

@FragmentScope
public class PersonPresenter extends BasePresenter<PersonContract.Model, PersonContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public PersonPresenter(PersonContract.Model model, PersonContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        if (UserInfoUtil.isLogin()) {
            refreshUserInfo();
        }
    }

    /**
     * 获取用户展示信息
     */
    public void loadUserInfo() {
        // The stored value is read with an empty default and turned into text. A missing key
        // therefore yields the empty string, and the whole request below is skipped, including the
        // view refresh.
        String userId = SharedPreferencesUtils.getValue(mRootView.getActivity(), "userId", "").toString();
        if (userId.length() > 0) {
            mModel.fetchUserProfile(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mRootView.refreshUserInfo();
                        }
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
                        @RequiresApi(api = 26)
                        @Override
                        public void onNext(ResponseBody value) {
                            // The base onNext runs first; then the whole response body is passed,
                            // together with the view, to saveVipInfo.
                            super.onNext(value);
                            com.ralmedor.oment.utils.UserInfoUtil.saveVipInfo(mRootView, value);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The base error handling runs first, then the raw exception message
                            // is shown on the view.
                            super.onError(t);
                            mRootView.showMessage(t.getMessage());
                        }
                    });

        }
    }


    /**
     * 刷新账户信息
     */
    public void refreshUserInfo() {
        mModel.fetchAccountInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler, false) {
                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // string() consumes the body, so it can be read only once here.
                            String vipResult = value.string();
                            com.ralmedor.oment.utils.UserInfoUtil.saveLoginResult(AppLifecyclesImpl.appContext, vipResult);
                            mRootView.refreshPersonView();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mRootView.finishLoading(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override does not call the base onError, so the view alone sees the
                        // failure, through the message and finishLoading(false).
                        mRootView.showMessage(t.getMessage());
                        mRootView.finishLoading(false);
                    }
                });
    }
}
