// Stand-in for the Xiaomi app market update SDK (com.xiaomi.market.sdk), a device service no registry
// serves: the market's answer to an update check.
package com.xiaomi.market.sdk;

public interface XiaomiUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
