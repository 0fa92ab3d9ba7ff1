/*
 * Startup hook for the common module. onCreate stores the Application in four static fields,
 * initialises XUI, seeds ARouter's route cache, calls ARouter.init and then adds the app group's
 * routes. The cache must be written before ARouter.init reads it, and addRouteGroup goes through
 * ARouter.getInstance(), which requires ARouter to be initialised first. attachBaseContext and
 * onTerminate do nothing.
 */
package com.ralmedor.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.jess.arms.base.delegate.AppLifecycles;
import com.xuexiang.xui.XUI;

import java.util.Arrays;
import java.util.HashSet;

/**
 * 描述:公共模块的启动工作，保存 Application 供各模块使用，并初始化 XUI 和 ARouter
 */
public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * Each of these four statics gets the same Application in onCreate and is null before it runs.
     */
    public static Application application;

    public static Context appContext;

    public static Context context;

    public static Context applicationContext;

    /**
     * 构建中的路由表。ARouter 在设备上扫描 dex 得到同样的类名并缓存，这里直接写入它的缓存。
     */
    static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$moduleoment",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$moduleonline5",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_hboperation",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$CommonAuthentication",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$CommonBusiness",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$CommonHbt",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_electricity",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_hboperation",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_mimc",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_operationInfo",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$moduleonline5",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$moduleoment",
    };

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Qualified with the class name because the parameter shadows the static field.
        AppLifecyclesImpl.application = application;
        appContext = application;
        context = application;
        applicationContext = application;
        XUI.init(application);
        // Must come before ARouter.init so the cache is already in place when initialisation reads
        // it.
        registerRouteTables(application);
        ARouter.init(application);
        // The app group has no Root table: its routes are added directly.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$app());
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    /**
     * 描述:把路由表写入 ARouter 的缓存（SP_AROUTER_CACHE），版本号与缓存一致时 ARouter 从缓存加载路由表
     */
    private static void registerRouteTables(Application application) {
        try {
            // Version name and code are stored with the table set so the cached entries are tied
            // to the installed build; commit() writes synchronously, so the values are on disk
            // before ARouter.init runs.
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putString("LAST_VERSION_NAME", packageInfo.versionName)
                    .putInt("LAST_VERSION_CODE", packageInfo.versionCode)
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTE_TABLES)))
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, nothing is written; the error is only printed and
            // startup continues.
            e.printStackTrace();
        }
    }
}
