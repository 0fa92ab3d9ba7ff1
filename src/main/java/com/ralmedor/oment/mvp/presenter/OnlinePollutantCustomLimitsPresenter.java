/*
 * Saves per-factor limit settings and loads port settings for an activity-scoped screen, reporting
 * each outcome to the view. Both requests run on the io scheduler, deliver on the Android main
 * thread and are bound to the view's lifecycle. Both subscribe with a DialogErrorHandleSubscriber
 * built on the injected error handler. Each onNext checks the result and routes to a success or a
 * failure method on the view, and stream errors go to that same failure method. onDestroy() drops
 * the injected references, so neither method may run after it.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.OnlinePollutantCustomLimitsContract;
import com.ralmedor.oment.mvp.model.entity.PortFactorSetVo;
import com.ralmedor.oment.mvp.model.entity.PortSetVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OnlinePollutantCustomLimitsPresenter extends BasePresenter<OnlinePollutantCustomLimitsContract.Model, OnlinePollutantCustomLimitsContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public OnlinePollutantCustomLimitsPresenter(OnlinePollutantCustomLimitsContract.Model model, OnlinePollutantCustomLimitsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The list is sent to the model as given; unlike loadPortSets(), no loading state is shown for
     * this request.
     */
    public void saveFactorSets(List<PortFactorSetVo> list) {
        mModel.saveFactorSets(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ListDataResult<PortFactorSetVo>>(errorHandler) {
                    @Override
                    public void onNext(ListDataResult<PortFactorSetVo> value) {
                        super.onNext(value);
                        // Only the success flag is checked, so a successful result with null data
                        // still calls onSaveSuccess, with null.
                        if (value != null && value.isSuccess()) {
                            mRootView.onSaveSuccess(value.getData());
                        } else {
                            // A null result gets the fixed fallback text; an unsuccessful non-null
                            // one gets its own getMsg() value instead.
                            mRootView.showSaveFail(value != null ? value.getMsg() : "保存失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // getMessage() may be null; it is passed to showSaveFail unchanged.
                        mRootView.showSaveFail(t.getMessage());
                    }
                });
    }

    public void loadPortSets() {
        mModel.fetchPortSets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<ListDataResult<PortSetVo>>(errorHandler) {
                    @Override
                    public void onNext(ListDataResult<PortSetVo> value) {
                        super.onNext(value);
                        // Stricter than the save path: success with null data also takes the else
                        // branch, for example isSuccess() true and getData() null gives
                        // showDataError(value.getMsg()), not the fallback text.
                        if (value != null && value.isSuccess() && value.getData() != null) {
                            mRootView.showPortFactorSetList(value.getData());
                        } else {
                            mRootView.showDataError(value != null ? value.getMsg() : "获取数据失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors reuse showDataError, so the view cannot tell a failed result from
                        // a failed stream by the method called.
                        mRootView.showDataError(t.getMessage());
                    }
                });
    }
}
