/*
 * Binds CommodityInfoContract.Model to CommodityInfoModel. It also supplies a region string read
 * from the view activity's Intent and a header map derived from it. The map provider takes the
 * named string as a parameter, so the injector resolves that string first.
 */
package com.ralmedor.oment.di.module;

import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.mvp.contract.CommodityInfoContract;
import com.ralmedor.oment.mvp.model.CommodityInfoModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;

/**
 * Description: 商品详情
 */
@dagger.Module
public abstract class CommodityInfoModule {

    @Binds
    abstract CommodityInfoContract.Model bindModel(CommodityInfoModel model);

    @ActivityScope
    @Provides
    @Named("X-REGION")
    static String provideRegionId(CommodityInfoContract.View view) {
        // Falls back to "" when the Intent is null or has no "X-REGION" extra, keeping the result
        // non-null.
        Intent intent = view.getActivity().getIntent();
        if (null != intent && intent.getStringExtra("X-REGION") != null) {
            return intent.getStringExtra("X-REGION");
        }
        return "";
    }

    @ActivityScope
    @Provides
    @Named("X-REGION-MAP")
    static Map<String, String> provideRegionIdHeaderMap(CommodityInfoContract.View view, @Named("X-REGION") String regionIdHeader) {
        Map<String, String> regionIdHeaderMap = new HashMap<>();
        // isEmpty treats both null and "" as empty. For example, "r1" yields one entry and ""
        // yields an empty map.
        if (!TextUtils.isEmpty(regionIdHeader)) {
            regionIdHeaderMap.put("X-REGION", regionIdHeader);
        }
        return regionIdHeaderMap;
    }

}
