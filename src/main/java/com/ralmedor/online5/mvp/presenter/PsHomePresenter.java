/*
 * Loads the data for an enterprise home page and hands it to the view. loadPortStatus counts
 * monitoring points by status, and loadDisposalData fetches the first page of alarm or abnormal
 * disposal records. Both run the model's request on the io scheduler, deliver on the main thread
 * and are bound to the view's lifecycle. mErrorHandler and mGson are set as fields after
 * construction and nulled in onDestroy, so the load methods rely on being called between those two
 * points.
 */
package com.ralmedor.online5.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleResponseBodySubscriber;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.online5.mvp.contract.PsHomeContract;
import com.ralmedor.online5.mvp.model.entity.AbnormalDataBean;
import com.ralmedor.online5.mvp.model.entity.AlarmDataBean;
import com.ralmedor.online5.mvp.model.entity.PagePortStatusPageVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 企业首页：测点状态、报警与异常处置
 */
@FragmentScope
public class PsHomePresenter extends BasePresenter<PsHomeContract.Model, PsHomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Gson mGson;

    /**
     * 首页列表条数
     */
    private static final int PAGE_SIZE = 10;

    @Inject
    public PsHomePresenter(PsHomeContract.Model model, PsHomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 测点状态：状态码含 "5" 的测点为停产，其余为在线
     */
    public void loadPortStatus(String psId) {
        mModel.loadPagePortStatus(psId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<List<PagePortStatusPageVO>>(mErrorHandler) {
                    @Override
                    public void onNext(List<PagePortStatusPageVO> ports) {
                        super.onNext(ports);
                        // A null port, or one with an empty status, counts as online, and any
                        // status containing 5 (such as "15") counts as stopped; statuses "1", "5"
                        // and null give stop 1, online 2.
                        int online = 0;
                        int stop = 0;
                        for (PagePortStatusPageVO port : ports) {
                            if (port != null && !TextUtils.isEmpty(port.getPortStatus()) && port.getPortStatus().contains("5")) {
                                stop++;
                            } else {
                                online++;
                            }
                        }
                        // The port count is the list size, so null entries are included in it.
                        mRootView.showPortCount(ports.size());
                        mRootView.showOnlineCount(online);
                        // Passes the stop count, whether any port exists, and whether at least one
                        // is online; an empty list gives 0, false, false.
                        mRootView.showStatistics(stop, !ports.isEmpty(), online > 0);
                        mRootView.showLoadResult(true, null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the stop count is passed as null with both flags false,
                        // followed by the exception message, which can itself be null.
                        mRootView.showStatistics(null, false, false);
                        mRootView.showLoadResult(false, t.getMessage());
                    }
                });
    }

    /**
     * 报警（dataType "1"）或异常处置首页，page.totalElements 为条数
     */
    public void loadDisposalData(String psId, String startTime, String endTime, final String dataType) {
        mModel.downloadHomeData(psId, startTime, endTime, 0, PAGE_SIZE, dataType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleResponseBodySubscriber(mErrorHandler) {
                    @Override
                    public void onJsonResult(JSONObject jsonObject) {
                        // The total comes from page.totalElements rather than the list size, so it
                        // can exceed the 10 rows shown; a response without "page" gives 0.
                        int total = jsonObject.has("page") ? jsonObject.optJSONObject("page").optInt("totalElements") : 0;
                        JSONObject embedded = jsonObject.optJSONObject("_embedded");
                        // Only dataType "1" selects the alarm branch; any other value, including
                        // null, is read as abnormal data.
                        if ("1".equals(dataType)) {
                            JSONArray array = embedded == null ? null : embedded.optJSONArray("disposalInfoAlarmListDtoes");
                            // A missing _embedded object or a missing array yields an empty list
                            // rather than null, so the view always receives a list.
                            List<AlarmDataBean> alarms = array == null ? new ArrayList<>()
                                    : mGson.fromJson(array.toString(), new TypeToken<List<AlarmDataBean>>() {}.getType());
                            mRootView.showAlarmCount(total);
                            mRootView.showAlarmList(alarms);
                        } else {
                            JSONArray array = embedded == null ? null : embedded.optJSONArray("disposalInfoAbnormalListDtoes");
                            List<AbnormalDataBean> abnormals = array == null ? new ArrayList<>()
                                    : mGson.fromJson(array.toString(), new TypeToken<List<AbnormalDataBean>>() {}.getType());
                            // Pending keeps only rows whose status name equals "未核实" exactly;
                            // comparing from the literal side means a null status name is skipped
                            // instead of throwing.
                            List<AbnormalDataBean> pending = new ArrayList<>();
                            for (AbnormalDataBean abnormal : abnormals) {
                                if ("未核实".equals(abnormal.getPsStatusName())) {
                                    pending.add(abnormal);
                                }
                            }
                            // The view receives the server total, then the full first page, then
                            // the pending subset of that same page.
                            mRootView.showAbnormalCount(total);
                            mRootView.showAbnormalList(abnormals);
                            mRootView.showPendingAbnormalList(pending);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; once these are null, a later load call would hand a null
        // handler to its subscriber.
        this.mErrorHandler = null;
        this.mGson = null;
    }
}
