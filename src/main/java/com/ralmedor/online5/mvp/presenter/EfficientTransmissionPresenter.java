/*
 * Drives an efficient-transmission screen through four independent requests. They fetch an
 * enterprise's port types, its ports, merged rate data, and the per-group detail for one port and
 * pollutant. Each method calls the model, runs the request on the io scheduler and delivers on the
 * main thread. Each is bound to the view's lifecycle and passes either the result or the error
 * message to a matching view method. Apart from the injected error handler, the presenter keeps no
 * state, so the methods can be called in any order.
 */
package com.ralmedor.online5.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.online5.mvp.contract.EfficientTransmissionContract;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionDetailBean;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionPageVO;
import com.ralmedor.online5.mvp.model.entity.PagePortInfoPageVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 有效传输率：测点类型、测点、按测点或按污染物合并的数据与应报数据组明细
 */
@ActivityScope
public class EfficientTransmissionPresenter extends BasePresenter<EfficientTransmissionContract.Model, EfficientTransmissionContract.View> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public EfficientTransmissionPresenter(EfficientTransmissionContract.Model model, EfficientTransmissionContract.View rootView) {
        super(model, rootView);
    }

    public void getPortTypeList(String psId) {
        // Unlike the other three requests, this one shows no loading state; results and errors
        // still arrive on the main thread.
        mModel.queryPortTypes(psId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<List<DictionaryBean>>(errorHandler) {
                    @Override
                    public void onNext(List<DictionaryBean> list) {
                        super.onNext(list);
                        mRootView.showPortTypeList(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showPortTypeListError(t.getMessage());
                    }
                });
    }

    /**
     * portTypeIds 为逗号分隔的测点类型，为空时查企业全部测点
     */
    public void getPortList(String psId, String portTypeIds) {
        // The third argument is fixed at "1". psId is passed back with both the result and the
        // error, so the view receives the enterprise each response belongs to, even when responses
        // arrive late or out of order.
        mModel.queryPagePortInfo(psId, portTypeIds, "1")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showPortListLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<PagePortInfoPageVO>(errorHandler) {
                    @Override
                    public void onNext(PagePortInfoPageVO page) {
                        super.onNext(page);
                        // A null page becomes a null list for the view, so showPortList must
                        // accept null as well as an empty list.
                        mRootView.showPortList(psId, page == null ? null : page.getContent());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // t.getMessage() may be null, so showPortListError can receive a null
                        // message.
                        mRootView.showPortListError(psId, t.getMessage());
                    }
                });
    }

    /**
     * mergeType 为 port 时每个测点一行，为 pollutant 时每个污染物一行
     */
    public void getEfficientTransmissionData(String timeType, String startTime, String endTime, String year, String quarter,
                                             String mergeType, String typeCode, String psId, String portIds, String pollutantCodes,
                                             String filter, String portTypeIds, String sort, String direction) {
        // All fourteen arguments go to the model in the same order, including nulls. As in the
        // other requests, subscribeOn(io) runs the query and the later subscribeOn(mainThread)
        // makes showLoading() run on the main thread.
        mModel.queryEfficientTransmissionData(timeType, startTime, endTime, year, quarter, mergeType, typeCode, psId, portIds,
                pollutantCodes, filter, portTypeIds, sort, direction)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<EfficientTransmissionPageVO>(errorHandler) {
                    @Override
                    public void onNext(EfficientTransmissionPageVO data) {
                        super.onNext(data);
                        // The page object reaches the view as delivered; sort and direction were
                        // already sent with the request, and nothing here reorders the rows.
                        mRootView.showDataSuccess(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showDataError(t.getMessage());
                    }
                });
    }

    public void getEfficientTransmissionDetail(String timeType, String startTime, String endTime, String year, String quarter,
                                               String portId, String pollutantCode) {
        // Detail requests use their own loading and error callbacks, so they do not change the
        // main data's loading or error state.
        mModel.queryDetailData(timeType, startTime, endTime, year, quarter, portId, pollutantCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showDataDetailLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<Map<String, List<EfficientTransmissionDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(Map<String, List<EfficientTransmissionDetailBean>> map) {
                        super.onNext(map);
                        // The map is handed over unchanged, with one list of detail rows per key.
                        mRootView.showDatadetail(map);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showDataDetailError(t.getMessage());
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
