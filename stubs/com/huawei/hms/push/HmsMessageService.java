// Stand-in for the Huawei HMS push SDK (com.huawei.hms.push), a device service no registry serves: the
// service the push kit calls back. Nothing here delivers a token or a message by itself.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    /** A data message arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** The push kit handed out a new token. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
