/*
 * Serializes any object to JSON using a freshly built Gson with a date format and a custom Date
 * adapter.
 */
package com.ralmedor.oment.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralmedor.commonsdk.utils.DateNewAdapter;

import java.util.Date;

public class ToJsonUtil {
    public static String toJson(Object object){
        // A new builder and Gson are created on every call; nothing is cached.
        GsonBuilder gsonBuilder = new GsonBuilder();
        //设置时间格式
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss").d();
        //注册adapter
        gsonBuilder.registerTypeAdapter( Date.class,new DateNewAdapter());
        // The adapter registered for Date takes precedence over the built-in date-format handling
        // for java.util.Date values.
        Gson gson = gsonBuilder.create();
        return  gson.toJson(object);
    }
}
