/*
 * Module startup hook. On application create, it stores the Application in a static field and
 * registers the online5 domain with RetrofitUrlManager at the gateway address. The attach and
 * terminate callbacks do nothing.
 */
package com.ralmedor.online5.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.ralmedor.oment.mvp.model.api.Api;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 描述:online5 模块的启动工作，保存 Application 供模块内使用，并登记在线监测服务的域名
 */
public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * Null until onCreate runs. After that it holds the Application rather than an Activity.
     */
    public static Context appContext;

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        appContext = application;
        // 在线监测服务跟随网关地址，与服务地址设置页保存基础地址时登记的 online5 一致
        RetrofitUrlManager.getInstance().putDomain("online5", Api.GATEWAY_DOMAIN);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
