/*
 * Builds the stop-point argument and passes the abnormal-data query on to AbnormalDataUtil,
 * returning its Observable unchanged. When isUseStopIds is false a fixed marker is sent. When it
 * is true, the ids in the online5_stop_ids array resource are joined with commas. That path reads
 * resources through AppLifecyclesImpl.application, which must already be set.
 */
package com.ralmedor.oment.utils;

import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.online5.R;
import com.ralmedor.online5.utils.AbnormalDataUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 描述:按请求头（集团用户的 ServerId、X-REGION）查询在线监测的异常数据
 */
public class OnlineAbnormalDataUtil {

    public static Observable<ResponseBody> fetchAbnormalData(final Map<String, String> requestParams, final String startTime, final String endTime,
                                                             final String psGroupId, final String psId, final boolean isUseStopIds) {
        // 不使用停运测点时传入此值
        String stopDcsType = "notStopDcsType";
        if (isUseStopIds) {
            // 资源中的停运测点用逗号连接
            String[] online5_stop_ids = AppLifecyclesImpl.application.getResources().getStringArray(R.array.online5_stop_ids);
            StringBuilder builder = new StringBuilder();
            for (String str : online5_stop_ids) {
                // The comma goes before every item except the first, e.g. ids a, b and c become
                // "a,b,c"; an empty array gives an empty string.
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(str);
            }
            stopDcsType = builder.toString();
        }
        return AbnormalDataUtil.fetchAbnormalData(requestParams, startTime, endTime, psGroupId, psId, stopDcsType);
    }
}
