/*
 * Carries the view and an optional region id given at construction and provides them to the detail
 * graph. It provides the view, the model under its contract type, and a header map named
 * X-REGION-MAP holding the region when one is set. Because the view and region are constructor
 * arguments, a module instance must be supplied to the component builder.
 */
package com.ralmedor.online5.di.module;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.online5.mvp.contract.MonitorDetailContract;
import com.ralmedor.online5.mvp.model.MonitorDetailModel;

import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;

@dagger.Module
public class MonitorDetailModule {

    private MonitorDetailContract.View view;
    private String regionId;

    /**
     * 构建MonitorDetailModule时,将View的实现类和所选区域（X-REGION，可为空）传进来
     */
    public MonitorDetailModule(MonitorDetailContract.View view, String regionId) {
        // Stored as given. A null view would only fail later, when a consumer uses it.
        this.view = view;
        this.regionId = regionId;
    }

    @ActivityScope
    @Provides
    MonitorDetailContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MonitorDetailContract.Model provideModel(MonitorDetailModel model) {
        // Returns the injected MonitorDetailModel unchanged, typed as the contract's Model.
        return model;
    }

    /**
     * 请求头：选了区域时带 X-REGION
     */
    @ActivityScope
    @Provides
    @Named("X-REGION-MAP")
    Map<String, String> provideRegionIdHeaderMap() {
        Map<String, String> regionIdHeaderMap = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so either leaves the map empty. For
        // example, regionId "r1" gives {X-REGION=r1}.
        if (!TextUtils.isEmpty(regionId)) {
            regionIdHeaderMap.put("X-REGION", regionId);
        }
        return regionIdHeaderMap;
    }
}
