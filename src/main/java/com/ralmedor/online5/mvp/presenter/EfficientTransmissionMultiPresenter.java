/*
 * Requests efficient-transmission figures across enterprises and passes either the result or the
 * error message to the view. requestData() forwards the filters to the model with merge type
 * "port" and type code "1". It shows loading on subscribe and delivers results on the main thread,
 * with the subscription tied to the view's lifecycle. The only injected field is the error
 * handler, which is cleared on destroy.
 */
package com.ralmedor.online5.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.online5.mvp.contract.EfficientTransmissionMultiContract;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionPageVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 多企业有效传输率：按监测点合并，每个监测点一行
 */
@ActivityScope
public class EfficientTransmissionMultiPresenter extends BasePresenter<EfficientTransmissionMultiContract.Model, EfficientTransmissionMultiContract.View> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public EfficientTransmissionMultiPresenter(EfficientTransmissionMultiContract.Model model, EfficientTransmissionMultiContract.View rootView) {
        super(model, rootView);
    }

    public void requestData(String timeType, String startTime, String endTime, String year, String quarter,
                            String psIds, String keyword, String regionIds) {
        // The subscribeOn(io) nearest the source runs the request on the io scheduler. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading(), run on the main
        // thread. The null arguments are passed to the model unchanged.
        mModel.queryEfficientTransmission(timeType, startTime, endTime, year, quarter, "port", "1", psIds,
                regionIds, null, null, null, null, keyword, null)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<EfficientTransmissionPageVO>(errorHandler) {
                    @Override
                    public void onNext(EfficientTransmissionPageVO data) {
                        super.onNext(data);
                        // The whole page object goes to the view unchanged; nothing here filters
                        // or reorders it.
                        mRootView.showDataSuccess(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // t.getMessage() can be null, so showDataError must accept a null message.
                        mRootView.showDataError(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the handler after super.onDestroy() releases it together with the presenter.
        this.errorHandler = null;
    }
}
