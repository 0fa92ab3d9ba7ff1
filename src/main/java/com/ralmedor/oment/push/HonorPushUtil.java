/*
 * Starts the Honor push client and asks it once for a token. A non-empty result is stored with the
 * Honor push type and reported to the server, the same steps HonorPushService.onNewToken takes
 * when the token changes.
 */
package com.ralmedor.oment.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.ralmedor.commonhbt.utils.SendPushInfoToServerUtil;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.commonsdk.utils.UserNoticeType;

public class HonorPushUtil {

    private static final String TAG = "honorPush";

    public static void initHonorPush(Context context) {
        // A failed init is only logged, and the token request below still runs.
        try {
            HonorPushClient.getInstance().init(context, false);
        } catch (Exception e) {
            Log.e(TAG, "HonorPush init failed: " + e);
        }
        HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.i(TAG, "getPushToken onSuccess: " + s);
                // An empty or null token is ignored, so preferences keep whatever an earlier
                // callback stored.
                if (!TextUtils.isEmpty(s)) {
                    SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "spkey_pushfactoryid", s);
                    SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "spkey_pushtype", UserNoticeType.honorNotification);
                    SendPushInfoToServerUtil.sendPushInfo();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // On failure only the code and message are logged; nothing is stored and no new
                // request is made here.
                Log.e(TAG, "getPushToken onFailure code=" + i + ", msg=" + s);
            }
        });
    }
}
