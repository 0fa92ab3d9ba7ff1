/*
 * Gson deserializer that reads a JSON number as epoch milliseconds and returns the matching Date.
 * For example 0 gives the epoch start. Any element that cannot be read as a long has its stack
 * trace printed and yields null instead of an exception.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateAdapter implements JsonDeserializer<Date> {
    private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            long timestamp = json.getAsLong(); // 解析时间戳
            return new Date(timestamp); // 转换为 Date 对象
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
