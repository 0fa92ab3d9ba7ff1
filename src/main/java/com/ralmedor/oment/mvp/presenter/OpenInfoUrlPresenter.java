/*
 * Asks the model for an info URL and tells the view the outcome: either the URL with its timeout
 * text, or a single error callback. The request runs on the IO scheduler and its result is
 * delivered on the main thread. The stream is tied to the view's lifecycle, so it stops when the
 * view goes away. The injected framework fields are set after construction and cleared in
 * onDestroy.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.OpenInfoUrlContract;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.OpenInfoUrlVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OpenInfoUrlPresenter extends BasePresenter<OpenInfoUrlContract.Model, OpenInfoUrlContract.View> {

    @Inject
    public OpenInfoUrlPresenter(OpenInfoUrlContract.Model model, OpenInfoUrlContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Package-private so the injector in this package can assign it after the constructor has run.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Base teardown runs first, then the injected references are dropped so the presenter no
     * longer holds the Application or the other framework objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadOpenInfoUrl() {
        mModel.fetchOpenInfoUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<DataResult<OpenInfoUrlVo>>(errorHandler) {
                    @Override
                    public void onNext(DataResult<OpenInfoUrlVo> result) {
                        super.onNext(result);
                        // A null result, an unsuccessful result and missing data all lead to the
                        // same error view. A null or zero-length URL also counts as failure, since
                        // TextUtils.isEmpty covers both: data whose url is "" ends in
                        // showOpenInfoUrlError.
                        if (result != null && result.isSuccess() && result.getData() != null) {
                            String url = result.getData().getUrl();
                            if (TextUtils.isEmpty(url)) {
                                mRootView.showOpenInfoUrlError();
                            } else {
                                mRootView.showOpenInfoUrl(url, result.getData().getTimeOutStr());
                            }
                        } else {
                            mRootView.showOpenInfoUrlError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Base error handling runs before the view is told. The view then gets the
                        // same error callback as an empty result would give.
                        super.onError(t);
                        mRootView.showOpenInfoUrlError();
                    }
                });
    }
}
