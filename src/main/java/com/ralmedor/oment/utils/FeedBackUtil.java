/*
 * Opens the feedback SDK's screen, first filling in the logged-in user's nickname, contact and
 * extra details from shared preferences when someone is logged in.
 */
package com.ralmedor.oment.utils;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.ralmedor.commonsdk.utils.MobileUtil;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.app.AppLifecyclesImpl;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackUtil {
    public static void openFeedback() {
        if (com.ralmedor.commonauthentication.utils.UserInfoUtil.isLogin()) {
            // The nickname is the stored loginId, or an empty string if none is stored.
            FeedbackAPI.setUserNick(SharedPreferencesUtils.get(AppLifecyclesImpl.application, "loginId", "").toString());
            String mobile = SharedPreferencesUtils.get(com.ralmedor.commonsdk.core.AppLifecyclesImpl.appContext, "mobile", "").toString();
            // Contact info is prefilled only when the stored mobile passes MobileUtil's check, so
            // an empty value is skipped.
            if (MobileUtil.isMobile(mobile)) {
                FeedbackAPI.setDefaultUserContactInfo(mobile);
            }
            try {
                // A JSONException here skips only the extra info, and the feedback screen still
                // opens.
                JSONObject userInfos = new JSONObject();
                userInfos.put("psName", SharedPreferencesUtils.get(AppLifecyclesImpl.application, "organName", "").toString());
                userInfos.put("sp_auth_online_ps_pay", UserInfoUtil.hasOnlinePsPayAuth());
                userInfos.put("isAdmin", SharedPreferencesUtils.get(AppLifecyclesImpl.application, "isAdmin", false));
                FeedbackAPI.setAppExtInfo(userInfos);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs whether or not the user is logged in, so an anonymous user gets the screen without
        // any prefilled details.
        FeedbackAPI.openFeedbackActivity();
    }
}
