/*
 * Runs at application start for the oment module. onCreate stores the Application in two static
 * fields and registers the "warn" domain with RetrofitUrlManager; the other two lifecycle hooks do
 * nothing.
 */
package com.ralmedor.oment.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.ralmedor.oment.mvp.model.api.Api;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 描述:oment 模块的启动工作，保存 Application 供模块内使用
 */
public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * Null until onCreate runs; after that, both static fields hold the same Application object.
     */
    public static Application application;

    public static Context appContext;

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        AppLifecyclesImpl.application = application;
        appContext = application;
        // 网关（告警）服务地址，服务地址设置页和非正式版启动时读取它
        RetrofitUrlManager.getInstance().putDomain("warn", Api.GATEWAY_DOMAIN + "/warn");
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
