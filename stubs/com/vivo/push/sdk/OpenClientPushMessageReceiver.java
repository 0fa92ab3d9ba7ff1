// Stand-in for the vivo push SDK (com.vivo.push.sdk), a device service no registry serves: the receiver
// the push client calls back. Nothing here delivers a registration id or a notification by itself.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** The user tapped a notification of this app. */
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    /** The push client handed out a registration id. */
    public void onReceiveRegId(Context context, String regId) {
    }
}
