/*
 * Attaches the signed-in user name, stored server and monitor and power IDs, and the current
 * global API host and port as custom keys on AGConnect crash reports, so a crash can be tied to
 * the account and backend in use.
 */
package com.ralmedor.oment.utils;

import android.content.Context;

import com.huawei.agconnect.crash.AGConnectCrash;
import com.ralmedor.commonbusiness.R;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;

public class HuaWeiCrashUtil {

    public static void setCrashKeys(Context context){
        // Each value falls back to an empty string, so a missing preference is still recorded,
        // just as an empty value.
        String loginId = SharedPreferencesUtils.get(context,context.getString(R.string.cb_loginUserName),"").toString();
        String monitorServerId = SharedPreferencesUtils.get(context,"spkey_monitor_serverid","").toString();
        String powerServerId = SharedPreferencesUtils.get(context,"spkey_power_serverid","").toString();
        String monitorId = SharedPreferencesUtils.get(context,"keyMonitorPsId","").toString();
        String powerId = SharedPreferencesUtils.get(context,"keyPowerPsId","").toString();
        // Placeholder recorded when no global domain is set, so the report shows the URL was
        // absent.
        String host = "httpUrl == null";
        String port = "httpUrl == null";
        HttpUrl httpUrl = RetrofitUrlManager.getInstance().getGlobalDomain();
        if (httpUrl != null){
            host = httpUrl.host();
            // OkHttp reports the scheme's default port when none is written, e.g. 443 for https.
            port = String.valueOf(httpUrl.port());
        }
        AGConnectCrash.getInstance().setCustomKey("loginId",loginId);
        AGConnectCrash.getInstance().setCustomKey("monitorServerId",monitorServerId);
        AGConnectCrash.getInstance().setCustomKey("powerServerId",powerServerId);
        AGConnectCrash.getInstance().setCustomKey("monitorId",monitorId);
        AGConnectCrash.getInstance().setCustomKey("powerId",powerId);
        AGConnectCrash.getInstance().setCustomKey("host",host);
        AGConnectCrash.getInstance().setCustomKey("port",port);
    }
}
