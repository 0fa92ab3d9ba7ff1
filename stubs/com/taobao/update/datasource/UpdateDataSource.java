// Stand-in for the Aliyun EMAS update SDK (com.taobao.update), a cloud service no registry serves:
// the source that asks the cloud for a newer version. Here the cloud finds no update, so a check
// ends without any prompt.
package com.taobao.update.datasource;

import android.app.Application;

public class UpdateDataSource {
    private static final UpdateDataSource INSTANCE = new UpdateDataSource();

    public static UpdateDataSource getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appKey, String appSecret, String channel) {
    }

    public void setEnableCache(boolean enableCache) {
    }

    public void setCacheValidTime(long cacheValidTime) {
    }

    /**
     * A check the app starts by itself: no update is found.
     */
    public void startUpdate(boolean background) {
    }

    /**
     * A check the user asked for: no update is found.
     */
    public void startManualUpdate(boolean background) {
    }
}
