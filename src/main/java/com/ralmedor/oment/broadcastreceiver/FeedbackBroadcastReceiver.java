/*
 * Handles a feedback request: a logged-in user goes to the customer service chat page and anyone
 * else to the About Us page. Login is checked in onReceive and again in openCustomerService. The
 * login redirect there runs only if the state changes between the two checks.
 */
package com.ralmedor.oment.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmedor.commonauthentication.app.AuConstants;
import com.ralmedor.commonauthentication.utils.UserInfoUtil;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;

/**
 * 问题反馈
 */
public class FeedbackBroadcastReceiver extends BroadcastReceiver
{




    /**
     * Builds the chat page arguments from stored preferences. The user's account is
     * AuConstants.ACCOUNT_PREFIX, a dot and the stored "userId", so a missing id still gives the
     * prefix followed by a dot. "toAccount" is the stored customer service account, and needLogin
     * is false.
     */
    private void openCustomerService()
    {
        if (UserInfoUtil.isLogin())
        {
            String userId = SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "userId", "").toString();
            String customerAppAccount = SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "spkey_customerAppAccount", "").toString();
            String appsAccount = AuConstants.ACCOUNT_PREFIX + "." + userId;
            Bundle bundle = new Bundle();
            bundle.putString("account", appsAccount);
            bundle.putString("toAccount", customerAppAccount);
            bundle.putString("hbtToken", Constants.HBT_TOKEN);
            bundle.putBoolean("needLogin",false);
            String customerServiceText= "专属客服";
            bundle.putSerializable("title", customerServiceText);
            ARouter.getInstance().build("/mimc/CustomerServiceActivity").with(bundle).navigation();
        }
        else
        {
            UserInfoUtil.toLogin();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {

        if (UserInfoUtil.isLogin())
        {
            openCustomerService();
        }
        else
        {
            ARouter.getInstance().build("/oment/AboutUsActivity").navigation();
        }
    }
}
