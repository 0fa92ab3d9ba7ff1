/*
 * Stores login results delivered by broadcast. A TokenBean under "tokenBean" saves the user info,
 * opens the next page and then calls ArmsUtils.killAll(). A String under "responseBody", checked
 * only when there is no "tokenBean" extra, is saved as a raw login result.
 */
package com.ralmedor.oment.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonauthentication.mvp.model.entity.TokenBean;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.utils.UserInfoUtil;

public class TokenBeanBroadcastReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Bundle bundle = intent.getExtras();
        if(bundle==null)
        {
            return ;
        }
        if(intent.hasExtra("tokenBean"))
        {
            // A "tokenBean" extra of any other type does nothing, and the responseBody branch is
            // not tried.
            Object tokenBean = bundle.get("tokenBean");
            if (tokenBean instanceof TokenBean)
            {
                UserInfoUtil.saveUserInfo(context, (TokenBean) bundle.getSerializable("tokenBean"));
                // The stored flag chooses the next page. True opens the user list and tells it to
                // continue to the main menu. False opens the main menu with this whole bundle,
                // token included.
                boolean authSystemOperation = (boolean) SharedPreferencesUtils.getValue(context, "authSystemOperation", false);
                if (authSystemOperation)
                {
                    ARouter.getInstance().build("/CommonAuthentication/UserListActivity").withString("mainActivityHub", "/oment/MainMenuActivity")
                            .navigation();
                }
                else
                {
                    ARouter.getInstance().build("/oment/MainMenuActivity").with(bundle).navigation();
                }
                // Runs after the navigation request in either branch, so the new page is requested
                // before ArmsUtils.killAll() is called.
                ArmsUtils.killAll();

            }

        }
        else if(intent.hasExtra("responseBody"))
        {
            Object responseBody = bundle.get("responseBody");
            if (responseBody instanceof String)
            {
                UserInfoUtil.saveLoginResult(context,  intent.getStringExtra("responseBody"));
            }

        }
    }

}
