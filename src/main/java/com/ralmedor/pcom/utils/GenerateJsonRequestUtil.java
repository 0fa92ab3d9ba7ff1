/*
 * Builds request bodies as JSON strings with org.json: each method fills a JSONObject and returns
 * its text. A JSONException is only printed, so the method still returns the text of whatever was
 * put before the failure.
 */
package com.ralmedor.pcom.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:生成用电监管接口请求的 JSON
 */
public class GenerateJsonRequestUtil {

    /**
     * 描述:异常排名的查询条件
     */
    public static String buildExceptionRankJson(String organId, String startTime, String endTime, String type) {
        // All four values go at the top level; org.json removes a key whose value is null, so a
        // null argument leaves that key out of the text.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("organId", organId);
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 描述:异常申报的分页查询，start 为页码，length 为每页条数，其余条件放在 search 中
     */
    public static String buildAbnormalDeclareJson(String organId, String startTime, String endTime, String isCheck, String portAreas, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject search = new JSONObject();
            search.put("organId", organId);
            search.put("startTime", startTime);
            search.put("endTime", endTime);
            search.put("isCheck", isCheck);
            search.put("portAreas", portAreas);
            // Paging keys sit beside search, not inside it: pageNum 1 and pageSize 20 give start 1
            // and length 20 at the top level, with the five filters nested under search.
            jsonObject.put("start", pageNum);
            jsonObject.put("length", pageSize);
            jsonObject.put("search", search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
