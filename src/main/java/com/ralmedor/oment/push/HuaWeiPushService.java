/*
 * Receives Huawei HMS push callbacks: any incoming message opens the message list route without
 * reading its content, and a new token is stored with the Huawei push type and reported to the
 * server.
 */
package com.ralmedor.oment.push;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.ralmedor.commonhbt.utils.SendPushInfoToServerUtil;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.commonsdk.utils.UserNoticeType;

public class HuaWeiPushService extends HmsMessageService {

    private static final String TAG = "huaWeiPush";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        String routeAddress = "/oment/MessageListActivity";
        ARouter.getInstance().build(routeAddress).navigation();
    }


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.i(TAG, "onNewToken " + token);
        // Null tokens are skipped. This service is also started by HuaWeiPushUtil.requestPushToken
        // when a direct token request comes back empty, so this method is where that token is then
        // saved.
        if (token != null) {
            SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "spkey_pushfactoryid", token);
            SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "spkey_pushtype", UserNoticeType.huaweiNotification);
            SendPushInfoToServerUtil.sendPushInfo();
        }
    }

    private void ignoreToken(String token) {

    }


}
