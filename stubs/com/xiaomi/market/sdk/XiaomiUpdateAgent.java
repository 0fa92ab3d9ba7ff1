// Stand-in for the Xiaomi app market update SDK (com.xiaomi.market.sdk), a device service no registry
// serves: asked for an update of this app, the market finds none.
package com.xiaomi.market.sdk;

import android.content.Context;

public class XiaomiUpdateAgent {
    private static XiaomiUpdateListener updateListener;

    public static void setUpdateListener(XiaomiUpdateListener listener) {
        updateListener = listener;
    }

    public static void update(Context context) {
        if (updateListener != null) {
            updateListener.onUpdateReturned(UpdateStatus.STATUS_NO_UPDATE, null);
        }
    }

    /**
     * Downloads and installs the update the market found; none is found here.
     */
    public static void arrange() {
    }
}
