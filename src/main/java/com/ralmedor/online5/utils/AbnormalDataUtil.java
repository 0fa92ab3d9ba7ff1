/*
 * Fetches abnormal monitoring data with two chained requests. The first gets the column list and
 * reduces it to a comma-joined string of keys. The second asks for abnormal records limited to
 * those columns and to the given time range, group, enterprise and stop type. fetchAbnormalData
 * returns the chain unsubscribed, so callers choose the headers and threads. subscribeAbnormalData
 * runs it with empty headers on the IO scheduler, delivers on the main thread and ties it to a
 * view's lifecycle.
 */
package com.ralmedor.online5.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述:在线监测的异常数据：先取异常列表的列，再按这些列查询异常数据
 */
public class AbnormalDataUtil {

    /**
     * Looks up the Retrofit service through the application's component on every call rather than
     * keeping it.
     */
    private static OmentDataService getDataService() {
        return ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.application).repositoryManager().obtainRetrofitService(OmentDataService.class);
    }

    /**
     * 描述:查询异常数据，headers 为请求头（集团用户的 ServerId、X-REGION），stopDcsType 为停运类型条件
     */
    public static Observable<ResponseBody> fetchAbnormalData(final Map<String, String> headers, final String startTime, final String endTime,
                                                             final String psGroupId, final String psId, final String stopDcsType) {
        return getDataService().getAbnormalsColumnList(headers)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        // 列的 key 用逗号连接，解析失败时为已取到的部分
                        StringBuilder columns = new StringBuilder();
                        try {
                            // The body is read once here. A missing "_embedded" or "comboVoes", or
                            // one of the wrong JSON type, leaves the string empty without an
                            // error. For items with keys "a" and "b" the result is "a,b".
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("_embedded") && jsonObject.get("_embedded") instanceof JSONObject) {
                                jsonObject = jsonObject.getJSONObject("_embedded");
                                if (jsonObject.has("comboVoes") && jsonObject.get("comboVoes") instanceof JSONArray) {
                                    JSONArray jSONArray = jsonObject.getJSONArray("comboVoes");
                                    for (int i = 0; i < jSONArray.length(); i++) {
                                        if (columns.length() > 0) {
                                            columns.append(",");
                                        }
                                        columns.append(jSONArray.getJSONObject(i).getString("key"));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return columns.toString();
                    }
                })
                .concatMap(new Function<String, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> apply(String columns) {
                        // Runs only after the column string is ready, and if nothing parsed the
                        // second request is still sent with an empty column string. Apart from
                        // headers, endTime, columns, psGroupId, psId, startTime and stopDcsType,
                        // every argument is a fixed literal.
                        return getDataService().getAbnormals(headers, null, null, null, null, null, null,
                                null, null, endTime, null, columns, null, 1,
                                null, "1", "1", "1", null,
                                "0", "monitor_type1,monitor_type2,monitor_type7", null, null, null,
                                null, null, psGroupId, psId, null,
                                null, 999, "-dataTime", startTime, stopDcsType,
                                null, null, null);
                    }
                });
    }

    /**
     * 描述:在线监测用户查询自己企业的异常数据（不带请求头），结果交给 subscriber，随 view 的生命周期结束
     */
    public static void subscribeAbnormalData(IView view, RxErrorHandler rxErrorHandler, String startTime, String endTime,
                                             String psGroupId, String psId, String stopDcsType, Observer<ResponseBody> subscriber) {
        // The empty map adds no extra headers, and the lifecycle binding ends the stream when the
        // view's lifecycle ends.
        fetchAbnormalData(new HashMap<>(), startTime, endTime, psGroupId, psId, stopDcsType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(subscriber);
    }
}
