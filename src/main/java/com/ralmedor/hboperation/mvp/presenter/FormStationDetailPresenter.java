/*
 * Sends one station building record to the model's save call and tells the view whether it worked.
 * The request runs on the io scheduler, reports on the main thread and is bound to the view's
 * lifecycle. Any response body counts as success without its content being read. Only an error
 * signalled by the stream counts as failure, and its text comes from HttpExceptionHandleUtils.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.hboperation.mvp.contract.FormStationDetailContract;
import com.ralmedor.hboperation.util.HttpExceptionHandleUtils;
import com.ralmedor.operate.model.station.StationBuildingExtListVo;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * 站房运维记录表：保存
 */
@ActivityScope
public class FormStationDetailPresenter extends BasePresenter<FormStationDetailContract.Model, FormStationDetailContract.View> {

    @Inject
    public FormStationDetailPresenter(FormStationDetailContract.Model model, FormStationDetailContract.View rootView) {
        super(model, rootView);
    }

    public void saveStation(StationBuildingExtListVo stationBuilding) {
        mModel.saveStation(stationBuilding)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The body is never read, so it is closed here to release the response
                        // before the view is told.
                        responseBody.close();
                        mRootView.onSaveSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.onSaveFail(HttpExceptionHandleUtils.getErrorMessage(t));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
