/*
 * Reads the device manufacturer from Build, lowercases it, logs it, and saves it in shared
 * preferences under mobileManufacturer before returning it.
 */
package com.ralmedor.onlinemonitor.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;

public class GetMobileManufacturerUtil {

    /**
     * 获取手机厂商
     *
     * @return 当前手机厂商
     */
    public static String getMobileManufacturer(Context context) {
        String manufacturer = Build.MANUFACTURER;
        // A null or empty value returns an empty string and leaves the stored preference
        // unchanged.
        if (manufacturer != null && manufacturer.length() > 0) {
            manufacturer = manufacturer.toLowerCase();
            Log.i("info", "手机厂商：" + manufacturer);
            SharedPreferencesUtils.putString(context, "mobileManufacturer", manufacturer);
            return manufacturer;
        }
        return "";
    }

}
