/*
 * Drives the emissions statistics view through three independent requests: the port list for a
 * company and port type, the pollutants of a port type, and the emission data for a request map.
 * Each request runs on the io scheduler, is observed on the main thread and is bound to the view's
 * lifecycle. Each one hands its result to a matching show method on the view. The injected Gson
 * parses only the emission data body, and errorHandler goes to every subscriber until onDestroy
 * clears it.
 */
package com.ralmedor.online5.mvp.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.online5.mvp.contract.EmissionsStatisticsContract;
import com.ralmedor.online5.mvp.model.entity.Pollutant;
import com.ralmedor.online5.mvp.model.entity.PortInfoBean;
import com.ralmedor.online5.mvp.model.entity.PortInfoVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

/**
 * 排放量统计：测点、污染物和统计数据
 */
@FragmentScope
public class EmissionsStatisticsPresenter extends BasePresenter<EmissionsStatisticsContract.Model, EmissionsStatisticsContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Used only by loadEmissionsData, to read the raw body as a map from string keys to objects.
     */
    @Inject
    Gson gson;

    @Inject
    public EmissionsStatisticsPresenter(EmissionsStatisticsContract.Model model, EmissionsStatisticsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Shows no loading state for this request. A body without _embedded gives showPortList null
     * rather than an empty list, and failures go to showPortListError with the error message.
     */
    public void loadPortList(String psId, String portTypeId) {
        mModel.queryPortInfo(psId, portTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<PortInfoVo>(errorHandler) {
                    @Override
                    public void onNext(PortInfoVo vo) {
                        super.onNext(vo);
                        List<PortInfoBean> data = null;
                        if (vo != null && vo.get_embedded() != null) {
                            data = vo.get_embedded().getPortinfoes();
                        }
                        mRootView.showPortList(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showPortListError(t.getMessage());
                    }
                });
    }

    /**
     * name is the label the view shows before the pollutant names.
     */
    public void loadPollutants(String portTypeId, String name) {
        mModel.queryPollutants(portTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<List<Pollutant>>(errorHandler) {
                    @Override
                    public void onNext(List<Pollutant> pollutants) {
                        super.onNext(pollutants);
                        // name is passed through untouched. Failures are handled only by the
                        // subscriber itself, and no view method is called for them.
                        mRootView.showPollutants(pollutants, name);
                    }
                });
    }

    /**
     * The answer reaches the view as a map (columns under "column", rows under "data"); a body
     * that does not parse gives it null.
     */
    public void loadEmissionsData(Map<String, Object> request, String startTime, String endTime) {
        // startTime and endTime are not sent in the request; they only travel with the result to
        // showEmissionsData.
        mModel.queryEmissionsData(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        super.onNext(body);
                        Map<String, Object> data = null;
                        try {
                            // body.string() reads and closes the body, so it can be read only
                            // once. Gson's untyped map turns every JSON number into a Double, so a
                            // count of 5 reaches the view as 5.0.
                            data = gson.fromJson(body.string(), new TypeToken<Map<String, Object>>() {}.getType());
                        } catch (Exception e) {
                            // A read failure, not only a parse failure, also leaves data null, and
                            // the view is still called.
                            e.printStackTrace();
                        }
                        mRootView.showEmissionsData(data, startTime, endTime);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed request gives the view the same null data as an unreadable
                        // body, so the view cannot tell the two apart.
                        mRootView.showEmissionsData(null, startTime, endTime);
                    }
                });
    }
}
