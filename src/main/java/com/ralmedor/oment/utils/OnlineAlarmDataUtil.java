/*
 * Builds the alarm-list request as a two-stage RxJava chain. Two requests, a pollutant dictionary
 * page and the alarm column list, are zipped and folded into a map of two comma-joined strings.
 * concatMap then feeds those strings, with the caller's station ids, time bounds and optional stop
 * ids, into a single getAlarms call. The service is looked up from the application component, so
 * AppLifecyclesImpl.application must be set before use.
 */
package com.ralmedor.oment.utils;

import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.online5.R;
import com.ralmedor.online5.mvp.model.entity.DictionaryResultVO;
import com.ralmedor.online5.mvp.model.entity.PageDictionaryResultVO;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class OnlineAlarmDataUtil {

    /**
     * Fetches the service from the repository manager on every call instead of holding it in a
     * field.
     */
    private static OmentDataService getOmentDataService() {
        return ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.application).repositoryManager().obtainRetrofitService(OmentDataService.class);
    }

    /**
     * Nothing is sent until the returned observable is subscribed. Both the first-stage requests
     * and the final request share requestParams.
     */
    public static Observable<ResponseBody> loadAlarmData(final Map<String,String> requestParams,final String dataTimeGT,final String psParentId,final String dataTimeLT,final String psId,final boolean isUseStopIds){
        Observable<ResponseBody> observable;
        // zip pairs the first emission of each request. If either request errors, the chain errors
        // and getAlarms is never called.
        observable = Observable.zip(getOmentDataService()
                        .getDictionaryPage(requestParams,null,null,null,null,"pollutant",null,null,
                                null,null,
                                "newAlarmMonitorType1PollutantList,newAlarmMonitorType3PollutantList,newAlarmMonitorType2PollutantList,newAlarmMonitorType5PollutantList,newAlarmMonitorType7PollutantList",
                                null,null,null)
                , getOmentDataService().getAlarmsColumn(requestParams)
                , new BiFunction<PageDictionaryResultVO, ResponseBody, Map<String, String>>() {

                    @Override
                    public Map<String, String> apply(PageDictionaryResultVO PageDictionaryResultVO, ResponseBody responseBody) throws Exception {
                        // The map always holds both keys, possibly with empty strings, so the next
                        // stage never reads null from it.
                        Map<String, String> map = new HashMap<>();
                        StringBuilder pollutantCodes = new StringBuilder();
                        StringBuilder headers = new StringBuilder();
                        List<DictionaryResultVO> pageList = PageDictionaryResultVO.getContent();
                        if (pageList != null && !pageList.isEmpty()) {
                            for (DictionaryResultVO dictionaryResultVO : pageList) {
                                // A comma goes before every key but the first, so keys A, B and C
                                // become "A,B,C".
                                if (pollutantCodes.length() > 0) {
                                    pollutantCodes.append(",");
                                }
                                pollutantCodes.append(dictionaryResultVO.getKey());
                            }
                        }
                        try {
                            // string() consumes the response body, so it can be read only once.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // Only the _embedded.comboVoes array path is read. Any other shape
                            // leaves headers empty.
                            if (jsonObject.has("_embedded") && jsonObject.get("_embedded") instanceof JSONObject) {
                                jsonObject = jsonObject.getJSONObject("_embedded");
                                if (jsonObject.has("comboVoes") && jsonObject.get("comboVoes") instanceof JSONArray) {
                                    JSONArray jSONArray = jsonObject.getJSONArray("comboVoes");
                                    for (int i = 0; i < jSONArray.length(); i++) {
                                        // If an element is not a JSONObject or lacks "key", the
                                        // exception is caught below and headers keeps only the
                                        // entries appended before it.
                                        JSONObject _jsonObject = (JSONObject) jSONArray.get(i);
                                        String header = _jsonObject.getString("key");
                                        if (header != null) {
                                            headers.append(header);
                                            // A comma follows every index except the last, so
                                            // three keys give "a,b,c".
                                            if (i != jSONArray.length() - 1) {
                                                headers.append(",");
                                            }
                                        }
                                    }
                                }
                            }
                        }catch (Exception e){
                            // A parse failure is only printed. The map is still returned and the
                            // alarm request still goes out with whatever headers were collected.
                            e.printStackTrace();
                        }
                        map.put("headers",headers.toString());
                        map.put("pollutantCodes",pollutantCodes.toString());
                        return map;
                    }
                }).concatMap(new Function<Map<String, String>, Observable<ResponseBody>>() {

            @Override
            public Observable<ResponseBody> apply(Map<String, String> pollutantCodeMap) {
                String headers = pollutantCodeMap.get("headers");
                String pollutantCodes = pollutantCodeMap.get("pollutantCodes");
                // This default value is sent whenever isUseStopIds is false.
                String stopIds = "n1s2d3t4";
                if (isUseStopIds) {
                    // With stop ids enabled, the resource array is comma-joined and replaces the
                    // default value.
                    String[] online5_stop_ids = AppLifecyclesImpl.application.getResources().getStringArray(R.array.online5_stop_ids);
                    StringBuilder builder = new StringBuilder();
                    for (String str : online5_stop_ids) {
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(str);
                    }
                    stopIds = builder.toString();
                }
                // Combines headers and pollutantCodes from the zip stage with the caller's
                // psParentId, psId and the dataTimeGT/dataTimeLT window. Every other argument is a
                // fixed literal or null.
                return getOmentDataService().getAlarms(requestParams, null, null, psParentId,
                        "2061", headers, null, -1, 1, null,
                        "1", "1", "1", null,
                        "0", "monitor_type1,monitor_type2,monitor_type7", pollutantCodes, null,
                        null, null, null, null, psId,
                        null, dataTimeLT, 999, "-dataTime",
                        dataTimeGT, stopIds, null, "2031");
            }});
        return observable;
    }
}
