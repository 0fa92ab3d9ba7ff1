/*
 * Startup hook for the module's application lifecycle. attachBaseContext and onTerminate do
 * nothing. onCreate keeps the Application in a static field and registers four domain names with
 * RetrofitUrlManager, so requests that name those domains go to addresses built from the gateway
 * address.
 */
package com.ralmedor.hboperation.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.ralmedor.oment.mvp.model.api.Api;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 描述:运维（hboperation）模块的启动工作，保存 Context 供模块内使用，并登记运维服务的域名
 */
public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * Null until onCreate runs, then holds the Application rather than any Activity.
     */
    public static Context context;

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        context = application;
        // 运维服务跟随网关地址，与服务地址设置页保存基础地址时登记的 ohb_operation 一致
        RetrofitUrlManager.getInstance().putDomain("ohb_operation", Api.GATEWAY_DOMAIN + "/operate");
        RetrofitUrlManager.getInstance().putDomain("ohb_online", Api.GATEWAY_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain("ohb_tianditu", Api.GATEWAY_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain("platformAddressOperate", Api.GATEWAY_DOMAIN);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
