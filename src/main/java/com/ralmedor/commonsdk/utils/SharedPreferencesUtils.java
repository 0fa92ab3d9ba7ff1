/*
 * Wrapper over one private preferences file that dispatches on type. putValue picks the editor
 * method from the runtime class of the value, and getValue picks the getter from the class of the
 * default. A read must therefore pass a default of the type the value was stored with, or the
 * platform getter throws ClassCastException. All writes use apply(), so they return before the
 * data reaches disk.
 */
package com.ralmedor.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述:SharedPreferences 的存取，值按类型保存，读取时按默认值的类型取出
 */
public class SharedPreferencesUtils {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 描述:保存数据，String、Integer、Boolean、Float、Long 按各自类型保存，其他类型保存其字符串，null 删除该键
     */
    public static void putValue(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            // Other types, such as Double, are stored as text and can be read back only through a
            // String default.
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * 描述:读取数据，按默认值的类型取出，键不存在时返回默认值
     */
    public static Object getValue(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSharedPreferences(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null or unsupported default is returned as it is, without reading the file.
        return defaultObject;
    }

    /**
     * 描述:删除某个键
     */
    public static void removeValue(Context context, String key) {
        getSharedPreferences(context).edit().remove(key).apply();
    }
}
