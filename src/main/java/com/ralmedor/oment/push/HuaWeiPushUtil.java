/*
 * Obtains a Huawei push token in two ways. requestPushToken fetches it on a background thread,
 * stores it with the Huawei push type and reports it, and falls back to starting HuaWeiPushService
 * when the result is empty. MyReceiver does the same storing for a token delivered by broadcast.
 * Both paths write the same two preference keys that the other vendor handlers write.
 */
package com.ralmedor.oment.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.ralmedor.commonhbt.utils.SendPushInfoToServerUtil;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.commonsdk.utils.UserNoticeType;

public class HuaWeiPushUtil {

    private static final String TAG = "huaWeiPush";

    // 接收新 Token 的广播
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts with this exact action are handled; an intent with another action,
            // or with an empty or missing token extra, changes nothing.
            if ("com.ralmedor.onlinemonitor.ON_NEW_TOKEN".equals(intent.getAction())) {
                String token = intent.getStringExtra("token");
                if (!TextUtils.isEmpty(token)) {
                    Log.i(TAG, "onReceive" + token);
                    SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "spkey_pushfactoryid", token);
                    SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "spkey_pushtype", UserNoticeType.huaweiNotification);
                    SendPushInfoToServerUtil.sendPushInfo();
                }
            }
        }
    }

    /**
     * 申请华为Push Token
     */
    public static void requestPushToken(Context context) {
        // 在子线程中获取 Token
        new Thread() {
            @Override
            public void run() {
                // getToken blocks while it waits for HMS, hence the separate thread; the app id it
                // needs is read from the AGConnect services config.
                try {
                    String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                    String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                    Log.i(TAG, "getToken:" + token);
                    if (!TextUtils.isEmpty(token)) {
                        SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "spkey_pushfactoryid", token);
                        SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "spkey_pushtype", UserNoticeType.huaweiNotification);
                        SendPushInfoToServerUtil.sendPushInfo();
                    } else {
                        // When no token comes back, HuaWeiPushService is started instead, so that
                        // its onNewToken can store the token later.
                        Intent intent = new Intent(context, HuaWeiPushService.class);
                        context.startService(intent);
                    }
                } catch (ApiException e) {
                    // Only ApiException is caught, and it is just logged, so the stored id and
                    // type stay as they were.
                    Log.e(TAG, "get token failed, " + e);
                }
            }
        }.start();
    }

}
