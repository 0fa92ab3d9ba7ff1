/*
 * Records that the user agreed to the service terms and privacy policy, then runs app
 * initialization and update-SDK setup. The flag is written on every broadcast. Initialization runs
 * only when the "initialization" extra is true or the stored privacy status is not the agreed
 * value.
 */
package com.ralmedor.oment.broadcastreceiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.utils.InitializationUtil;
import com.ralmedor.oment.utils.UpdateUtil;
import com.ralmedor.oment.utils.UserInfoUtil;

/**
 * 用户已同意服务/隐私政策的广播
 */
public class AgreeUserAgreementAndPrivacyPolicyReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        SharedPreferencesUtils.putValue( context, "sp_key_agree_privacy_au", true);
        // Defaults to false when the sender omits the extra, which leaves the privacy status check
        // to decide.
        boolean initialization = intent.getBooleanExtra( "initialization", false);
        if(initialization
            || !"status_privacy_agree_agree".equals(UserInfoUtil.getPrivacyAgreeStatus(context)))
        {
            //初始化
            InitializationUtil.init(context);
            //初始化更新 SDK
            UpdateUtil.initUpdateSdk((Application) context.getApplicationContext());
        }


    }

}
