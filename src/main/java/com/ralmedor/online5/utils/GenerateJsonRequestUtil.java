/*
 * Builds request bodies as JSON text by string concatenation, with one builder per query shape.
 * The four disposal builders share buildDisposalRequest and differ only in the status they fix.
 */
package com.ralmedor.online5.utils;

import org.json.JSONObject;

/**
 * 描述:生成接口请求的 JSON
 */
public class GenerateJsonRequestUtil {

    /**
     * 描述:分页查询，length 为每页条数，start 为起始位置，search 为空
     */
    public static String buildPageJson(int length, int start) {
        // For length 10 and start 20 this yields {"length": 10, "search": "", "start": 20}, spread
        // over separate lines.
        return "{\n" +
                "  \"length\": " + length + ",\n" +
                "  \"search\": \"\",\n" +
                "  \"start\": " + start + "\n" +
                "}";
    }

    /**
     * 描述:系统用户的分页查询，page 为页码（从 1 开始），rows 为每页条数，按登录名、电话、企业名称筛选
     */
    public static String generateSystemUserJson(int page, String loginId, String mobile, String organName, int rows) {
        return "{\n" +
                "  \"page\": " + page + ",\n" +
                "  \"rows\": " + rows + ",\n" +
                "  \"loginId\": " + JSONObject.quote(loginId) + ",\n" +
                "  \"mobile\": " + JSONObject.quote(mobile) + ",\n" +
                "  \"organName\": " + JSONObject.quote(organName) + "\n" +
                "}";
    }

    /**
     * 描述:按 id 查询详情
     */
    public static String buildIdRequest(String id) {
        return "{\n" +
                "  \"id\": \"" + id + "\"\n" +
                "}";
    }

    /**
     * 描述:超标/异常处置列表的分页查询，page 为页码，rows 为每页条数，按时间段与企业 psId 筛选；
     * status 为 "0" 待处置、"1" 已处置
     */
    private static String buildDisposalRequest(int page, String startDate, String endDate, String psId, int rows, String status) {
        // Each value is inserted between quotes as given, and a null argument becomes the quoted
        // text "null".
        return "{\n" +
                "  \"page\": " + page + ",\n" +
                "  \"rows\": " + rows + ",\n" +
                "  \"startTime\": \"" + startDate + "\",\n" +
                "  \"endTime\": \"" + endDate + "\",\n" +
                "  \"psId\": \"" + psId + "\",\n" +
                "  \"status\": \"" + status + "\"\n" +
                "}";
    }

    public static String buildAlarmDisposalRequest(int page, String startDate, String endDate, String psId, int rows) {
        // The alarm and abnormal builders produce the same text for the same arguments. Only
        // status separates the pending ("0") variants from the history ("1") variants.
        return buildDisposalRequest(page, startDate, endDate, psId, rows, "0");
    }

    public static String buildAlarmDisposalHistoryRequest(int page, String startDate, String endDate, String psId, int rows) {
        return buildDisposalRequest(page, startDate, endDate, psId, rows, "1");
    }

    public static String buildAbnormalDisposalRequest(int page, String startDate, String endDate, String psId, int rows) {
        return buildDisposalRequest(page, startDate, endDate, psId, rows, "0");
    }

    public static String buildAbnormalDisposalHistoryRequest(int page, String startDate, String endDate, String psId, int rows) {
        return buildDisposalRequest(page, startDate, endDate, psId, rows, "1");
    }
}
