// Stand-in for the UMeng common SDK (com.umeng.commonsdk.statistics): device identifiers; none is read
// from the device here.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;

public class DeviceConfig {

    public static String getDeviceIdForGeneral(Context context) {
        return "";
    }

    public static String getMac(Context context) {
        return "";
    }
}
