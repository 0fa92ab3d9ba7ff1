/*
 * Handles vivo push callbacks. Tapping a notification logs its id and skip content, keeps its
 * title and content in fields and opens the message list route. A received registration id is
 * stored with the vivo push type and reported to the server, like the other vendors' tokens.
 */
package com.ralmedor.oment.push;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmedor.commonhbt.utils.SendPushInfoToServerUtil;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.commonsdk.utils.UserNoticeType;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoMessageReceiver extends OpenClientPushMessageReceiver {

    private static final String TAG = "VivoMessageReceiver";
    private int nativeRedirect = 0;
    private String url = "";
    private int pageType = 0;
    private int newsType = 0;
    private long newsId = 0;
    private String thumb = "";
    private String title = "";
    private String content = "";

    /**
     * 通知栏消息点击回调
     */
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        // The skip content is read only for the log line.
        String customContent = upsNotificationMessage.getSkipContent();
        String logContent = "通知点击 msgId " + upsNotificationMessage.getMsgId() + " ;customContent=" + customContent;
        // Title and content are replaced on every click, so they hold only the most recently
        // tapped notification.
        title = upsNotificationMessage.getTitle();
        content = upsNotificationMessage.getContent();
        upsNotificationMessage.getParams();
        Log.i(TAG, logContent);
        String routeAddress = "/oment/MessageListActivity";
        ARouter.getInstance().build(routeAddress).navigation();
    }

    /**
     * 接收 Vivo 推送 Token
     */
    @Override
    public void onReceiveRegId(Context mContext, String regId) {
        Log.i(TAG, "onReceiveRegId regId = " + regId);
        // Only a null regId is skipped; unlike the Huawei broadcast path, an empty string would
        // still be stored and reported.
        if (regId != null) {
            SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "spkey_pushfactoryid", regId);
            SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "spkey_pushtype", UserNoticeType.vivoNotification);
            SendPushInfoToServerUtil.sendPushInfo();
        }
    }
}
