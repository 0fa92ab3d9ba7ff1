/*
 * Model for the abnormal-factor warning screen. Each call asks the repository manager for the
 * OmentDataService Retrofit service and returns that call's Observable unchanged, so the caller
 * controls subscription and threading. The Gson and Application fields are set after construction
 * and cleared in onDestroy.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.oment.mvp.contract.AbnormalFactorWarningContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.AbnormalFactorSetVo;
import com.ralmedor.oment.mvp.model.entity.AbnormalSetVo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AbnormalFactorWarningModel extends BaseModel implements AbnormalFactorWarningContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AbnormalFactorWarningModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ListDataResult<AbnormalFactorSetVo>> saveFactorSetList(List<AbnormalFactorSetVo> factorSetList) {
        // The first argument of addAbnormalFactorSet is always null, and the list is sent exactly
        // as given; an empty list is not checked here.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).addAbnormalFactorSet(
                null, factorSetList);
    }

    @Override
    public Observable<ListDataResult<AbnormalSetVo>> getAbnormalSetList() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getAbnormalFactorSetList();
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped so the
        // activity-scoped model keeps nothing after teardown.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
