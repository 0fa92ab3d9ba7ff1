/*
 * Loads one alarm detail record by id and passes it to the view. loadDetail shows the loading
 * state on subscribe, runs the request on the IO scheduler, delivers on the main thread and ties
 * the stream to the view's lifecycle. The result goes to showDetail or showDetailError. onDestroy
 * drops the injected references after the base teardown.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.HiddenChickAlarmInfoDetailContract;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.HiddenChickAlarmInfoVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HiddenChickAlarmInfoDetailPresenter extends BasePresenter<HiddenChickAlarmInfoDetailContract.Model, HiddenChickAlarmInfoDetailContract.View> {


    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public HiddenChickAlarmInfoDetailPresenter(HiddenChickAlarmInfoDetailContract.Model model, HiddenChickAlarmInfoDetailContract.View rootView) {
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
     * A response counts as usable only when it is non-null, reports success and carries data;
     * anything else becomes an error message.
     */
    public void loadDetail(String id){
        mModel.getAlarmInfoDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<DataResult<HiddenChickAlarmInfoVo>>(errorHandler) {

                    @Override
                    public void onNext(DataResult<HiddenChickAlarmInfoVo> dataResult) {
                        super.onNext(dataResult);
                        if(dataResult != null && dataResult.isSuccess() && dataResult.getData() != null){
                            mRootView.showDetail(dataResult.getData());
                        }else{
                            // This default text is used only when dataResult is null; a non-null
                            // failed result shows its own msg, which may itself be null.
                            String msg = "获取详情失败";
                            if(dataResult != null){
                                msg = dataResult.getMsg();
                            }
                            mRootView.showDetailError(msg);
                        }
                    }

                    // Passes the error to the base subscriber first, then reports t.getMessage()
                    // to the view through showDetailError.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showDetailError(t.getMessage());
                    }
                });
    }
}
