// Stand-in for Huawei AppGallery Connect crash reports (com.huawei.agconnect.crash), a cloud service no
// registry serves: keeps the custom keys a crash report would carry.
package com.huawei.agconnect.crash;

import java.util.LinkedHashMap;
import java.util.Map;

public class AGConnectCrash {
    private static final AGConnectCrash INSTANCE = new AGConnectCrash();

    private final Map<String, String> customKeys = new LinkedHashMap<>();

    public static AGConnectCrash getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
