/*
 * Reads and saves per-port pollutant factor settings. fetchPortSets gets the current sets and
 * saveFactorSets sends the given list, and both return the OmentDataService Observable directly.
 * The gson and application fields are injected after construction and cleared in onDestroy.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.oment.mvp.contract.OnlinePollutantCustomLimitsContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.PortFactorSetVo;
import com.ralmedor.oment.mvp.model.entity.PortSetVo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class OnlinePollutantCustomLimitsModel extends BaseModel implements OnlinePollutantCustomLimitsContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OnlinePollutantCustomLimitsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy, so any later use of either one throws
        // NullPointerException.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ListDataResult<PortFactorSetVo>> saveFactorSets(List<PortFactorSetVo> portFactorSets) {
        // The list goes straight to the service with no check for null or empty.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).addPortFactorSet(portFactorSets);
    }

    @Override
    public Observable<ListDataResult<PortSetVo>> fetchPortSets() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPortFactorSetList();
    }
}
