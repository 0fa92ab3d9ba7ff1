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
}
