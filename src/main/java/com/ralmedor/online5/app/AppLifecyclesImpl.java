package com.ralmedor.online5.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

/**
 * 描述:online5 模块的启动工作，保存 Application 供模块内使用
 */
public class AppLifecyclesImpl implements AppLifecycles {

    public static Context appContext;

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        appContext = application;
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
