/*
 * Start hook for this app module. It saves the Application as a static context and stores a
 * disabled leak watcher for the fragment callback in GlobalConfiguration. It also fills Constants
 * and RetrofitUrlManager with service addresses from BuildConfig. attachBaseContext and
 * onTerminate do nothing.
 */
package com.ralmedor.onlinemonitor.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.onlinemonitor.BuildConfig;
import com.ralmedor.onlinemonitor.utils.CheckUserIdentityUtil;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppLifecyclesImpl implements AppLifecycles {

    public static Context appContext;

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        // In the leak analysis process the method returns at once, so appContext stays null there
        // and no domains are registered.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        appContext = application;
        // GlobalConfiguration's onFragmentDestroyed reads this entry under the same key and calls
        // watch on it.
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(RefWatcher.class.getName(), RefWatcher.DISABLED);
        //初始化服务地址
        CheckUserIdentityUtil.setEnvironmentalName(appContext);
        Constants.baseUrl = BuildConfig.BASEURL;
        Constants.developerReportEnabled = false;
        // Must come after the baseUrl assignment, because it reads Constants.baseUrl.
        RetrofitUrlManager.getInstance().setGlobalDomain(Constants.baseUrl);
        Constants.appName = "onlineMonitor";
        Constants.versionBaseUrl = BuildConfig.BASEURLFORVERSION;
        Constants.versionUrl = BuildConfig.URLFORVERSION;
        RetrofitUrlManager.getInstance().putDomain("manual", "http://203.0.113.71:9001/");
        RetrofitUrlManager.getInstance().putDomain("MANUALDATA", "http://203.0.113.71:9021/");
        // auLogin and mimc_login resolve to the same login address.
        RetrofitUrlManager.getInstance().putDomain("auLogin", BuildConfig.BASEURLLOGIN);
        RetrofitUrlManager.getInstance().putDomain("auSysLogin", BuildConfig.BASEURLLOGINSYS);
        RetrofitUrlManager.getInstance().putDomain("mimc_login", BuildConfig.BASEURLLOGIN);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
