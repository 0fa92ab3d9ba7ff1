// Stand-in for the UMeng common SDK (com.umeng.commonsdk), an analytics cloud service no registry serves:
// nothing is sent anywhere, so starting it needs no work.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String key, String channel) {
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
    }
}
