/*
 * Handles Honor push callbacks: a new token is stored in shared preferences with the Honor push
 * type and then reported through SendPushInfoToServerUtil, and every data message, whatever its
 * content, opens the message list route.
 */
package com.ralmedor.oment.push;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;
import com.ralmedor.commonhbt.utils.SendPushInfoToServerUtil;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.commonsdk.utils.UserNoticeType;

public class HonorPushService extends HonorMessageService {

    private static final String TAG = "honorPush";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.i(TAG, "onNewToken " + token);
        // A null token is skipped, which leaves untouched the id and type saved earlier, possibly
        // by another vendor's handler.
        if (token != null) {
            SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "spkey_pushfactoryid", token);
            SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "spkey_pushtype", UserNoticeType.honorNotification);
            SendPushInfoToServerUtil.sendPushInfo();
        }
    }

    @Override
    public void onMessageReceived(HonorPushDataMsg data) {
        super.onMessageReceived(data);
        // 透传消息接收
        String message = "onMessageReceived data: " + (data != null ? data.getData() : "null");
        Log.i(TAG, message);
        // The message variable is reused for the route path, so the payload only ever reaches the
        // log.
        message = "/oment/MessageListActivity";
        ARouter.getInstance().build(message).navigation();
    }
}
