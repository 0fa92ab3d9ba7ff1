// Stand-in for Huawei AppGallery Connect (com.huawei.agconnect.config), no registry serves it: reads the
// app's agconnect-services settings. No settings file is shipped, so every value is empty.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return "";
    }
}
