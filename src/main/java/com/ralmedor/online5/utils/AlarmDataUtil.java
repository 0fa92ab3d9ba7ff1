/*
 * Runs the shared alarm-data request for an online-monitoring user's own enterprise with empty
 * headers. It subscribes on the IO scheduler, delivers on the main thread and ends with the given
 * view's lifecycle.
 */
package com.ralmedor.online5.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.oment.utils.OnlineAlarmDataUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.ResponseBody;

/**
 * 描述:在线监测用户的报警数据
 */
public class AlarmDataUtil {

    /**
     * 描述:在线监测用户查询自己企业的报警数据（不带请求头），结果交给 subscriber，随 view 的生命周期结束
     */
    public static void subscribeAlarmData(IView view, RxErrorHandler rxErrorHandler, String startTime, String endTime,
                                          String psParentId, String psId, boolean isUseStopIds, Observer<ResponseBody> subscriber) {
        // The callee takes psParentId between the two times, unlike this method's own order, so
        // the arguments are reordered here.
        OnlineAlarmDataUtil.loadAlarmData(new HashMap<>(), startTime, psParentId, endTime, psId, isUseStopIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(subscriber);
    }
}
