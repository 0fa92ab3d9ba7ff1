/*
 * Decides whether a red dot should show by comparing the value last stored under a business key
 * with the current monitoring point id joined to a date. Both values are read from
 * SharedPreferences, and nothing is written here.
 */
package com.ralmedor.oment.utils;

import android.content.Context;

import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;

public class CheckIfRedDotNeedToShowUtil {

    public static boolean shouldShowRedDot(Context context, String date, String businessKey) {
        String devicePsId = SharedPreferencesUtils.getValue(context, "keyMonitorPsId", "").toString();
        String lastReadDevicePsIdAndDate = SharedPreferencesUtils.getValue(context, businessKey, "").toString();
        // 设备编号+日期
        String currentDevicePsIdAndDate = devicePsId + date;

        // An empty stored value means nothing has been read yet for this key, so the dot shows.
        if (lastReadDevicePsIdAndDate.equals("")) {
            return true;
        } else {
            if (currentDevicePsIdAndDate.equals(lastReadDevicePsIdAndDate)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
