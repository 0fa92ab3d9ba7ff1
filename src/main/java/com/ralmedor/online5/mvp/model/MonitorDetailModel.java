/*
 * Extends DataQueryModel with a paramMap field that hides the superclass field of the same name;
 * the inherited queries keep reading the superclass field, which this class's factory fills
 * separately.
 */
package com.ralmedor.online5.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.online5.mvp.contract.MonitorDetailContract;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 数据查询列表：the queries of DataQueryModel, with the region header map of its own.
 */
@ActivityScope
public class MonitorDetailModel extends DataQueryModel implements MonitorDetailContract.Model {
    @Inject
    @Named("X-REGION-MAP")
    Map<String, String> paramMap;

    @Inject
    public MonitorDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * super.onDestroy clears gson and the superclass paramMap, and this method then clears the
     * field declared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.paramMap = null;
    }
}
