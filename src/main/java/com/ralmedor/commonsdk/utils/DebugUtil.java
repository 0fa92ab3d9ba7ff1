/*
 * Logs at debug level under one tag; String.valueOf prints a null message as "null".
 */
package com.ralmedor.commonsdk.utils;

import android.util.Log;

/**
 * 描述:调试日志
 */
public class DebugUtil {

    private static final String TAG = "DebugUtil";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
