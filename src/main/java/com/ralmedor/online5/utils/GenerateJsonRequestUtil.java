package com.ralmedor.online5.utils;

/**
 * 描述:生成接口请求的 JSON
 */
public class GenerateJsonRequestUtil {

    /**
     * 描述:分页查询，length 为每页条数，start 为起始位置，search 为空
     */
    public static String buildPageJson(int length, int start) {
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
                "  \"loginId\": \"" + loginId + "\",\n" +
                "  \"mobile\": \"" + mobile + "\",\n" +
                "  \"organName\": \"" + organName + "\"\n" +
                "}";
    }
}
