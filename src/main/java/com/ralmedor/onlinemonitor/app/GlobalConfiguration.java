/*
 * Plugs this app into the MVPArms configuration. It lists the AppLifecycles hooks to run and
 * attaches a fragment callback that hands each destroyed fragment to the RefWatcher kept in the
 * app component extras. Global options and activity callbacks are left unchanged.
 */
package com.ralmedor.onlinemonitor.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;

import java.util.List;

/**
 * MVPArms全局配置信息
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // The common and oment modules' start work (Application statics, ARouter, XUI) runs first.
        lifecycles.add(new com.ralmedor.commonsdk.core.AppLifecyclesImpl());
        lifecycles.add(new com.ralmedor.oment.app.AppLifecyclesImpl());
        lifecycles.add(new com.ralmedor.hboperation.app.AppLifecyclesImpl());
        lifecycles.add(new com.ralmedor.online5.app.AppLifecyclesImpl());
        // This module's own hook is added last, after the four module hooks.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
                // Needs the entry stored by AppLifecyclesImpl.onCreate under the same key, or
                // refWatcher is null. With RefWatcher.DISABLED stored there, no leak tracking
                // takes place.
                RefWatcher refWatcher = (RefWatcher) ArmsUtils.obtainAppComponentFromContext(fragment.getActivity()).extras().get(RefWatcher.class.getName());
                refWatcher.watch(fragment);
            }
        });
    }

}
