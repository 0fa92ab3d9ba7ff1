/*
 * Compares Build.MANUFACTURER with two vendor names, ignoring case; calling equalsIgnoreCase on
 * the literal returns false for a null manufacturer.
 */
package com.ralmedor.commonhbt.utils;

import android.os.Build;

/**
 * 描述:手机厂商的判断
 */
public class GetMobileManufacturerUtil {

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
