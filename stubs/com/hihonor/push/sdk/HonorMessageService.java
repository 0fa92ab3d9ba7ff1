// Stand-in for the Honor push SDK (com.hihonor.push.sdk), a device service no registry serves: the
// service the push kit calls back. Nothing here delivers a token or a message by itself.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {

    /** The push kit handed out a new token. */
    public void onNewToken(String token) {
    }

    /** A data message arrived. */
    public void onMessageReceived(HonorPushDataMsg msg) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
