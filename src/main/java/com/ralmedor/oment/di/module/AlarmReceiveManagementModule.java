/*
 * Supplies the values injected for AlarmReceiveManagementContract: the Model binding, a region
 * string taken from the launching Intent, a header map built from that string, three permission
 * flags and an empty receiver list. The map provider takes the named "X-REGION" string as a
 * parameter, so the injector resolves the string first. Scoped providers are cached per
 * activity-scoped component, so within one component each injection point shares the same values.
 */
package com.ralmedor.oment.di.module;

import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.mvp.contract.AlarmReceiveManagementContract;
import com.ralmedor.oment.mvp.model.AlarmReceiveManagementModel;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverSimple;
import com.ralmedor.oment.utils.UserInfoUtil;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

/**
 * Description: 报警接收管理通道
 */
@dagger.Module
public abstract class AlarmReceiveManagementModule {

    @Binds
    abstract AlarmReceiveManagementContract.Model bindModel(AlarmReceiveManagementModel model);

    /**
     * Falls back to "" when the Intent is null or has no "X-REGION" extra, so the result is never
     * null.
     */
    @ActivityScope
    @Provides
    @Named("X-REGION")
    static String provideRegionId(AlarmReceiveManagementContract.View view) {
        Intent intent = view.getActivity().getIntent();
        if (null != intent && intent.getStringExtra("X-REGION") != null) {
            return intent.getStringExtra("X-REGION");
        }
        return "";
    }

    /**
     * For example, region "r1" gives {"X-REGION": "r1"}, while an empty region gives an empty map,
     * so no header is added.
     */
    @ActivityScope
    @Provides
    @Named("X-REGION-MAP")
    static Map<String, String> provideRegionIdHeaderMap(AlarmReceiveManagementContract.View view, @Named("X-REGION") String regionIdHeader) {
        Map<String, String> regionIdHeaderMap = new HashMap<>();
        if (!TextUtils.isEmpty(regionIdHeader)) {
            regionIdHeaderMap.put("X-REGION", regionIdHeader);
        }
        return regionIdHeaderMap;
    }

    /**
     * Reads "keyHavePower" from app-wide shared preferences with a default of false. Any exception
     * from the read or from unboxing the stored Object (a wrong type or null) is printed and
     * leaves false.
     */
    @ActivityScope
    @Provides
    @Named("haveBindPower")
    static boolean provideHaveBindPower() {
        boolean aBoolean = false;
        try {
            aBoolean = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "keyHavePower", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aBoolean;
    }

    @ActivityScope
    @Provides
    @Named("haveBindOperation")
    static boolean provideHaveBindOperation() {
        return UserInfoUtil.isHaveOperation();
    }

    /**
     * Follows the same pattern as the power flag but reads "keyHaveMonitor".
     */
    @ActivityScope
    @Provides
    @Named("haveBindMonitor")
    static boolean provideHaveBindMonitor() {
        boolean aBoolean = false;
        try {
            aBoolean = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "keyHaveMonitor", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aBoolean;
    }

    /**
     * Within one scoped component this single list object is shared, so additions made through one
     * injection point are seen by the others.
     */
    @ActivityScope
    @Provides
    @Named("alertReceiverList")
    static List<AlertReceiverSimple> provideAlertReceiverList() {
        return new ArrayList<>();
    }
}
