/*
 * Serialises objects with a new Gson on each call; Date fields use the pattern set on the builder.
 */
package com.ralmedor.commonsdk.utils;

import com.google.gson.GsonBuilder;

/**
 * 描述:对象转成请求用的 JSON，时间格式 yyyy-MM-dd HH:mm:ss
 */
public class ToJsonUtil {

    public static String toJson(Object object) {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(object);
    }
}
