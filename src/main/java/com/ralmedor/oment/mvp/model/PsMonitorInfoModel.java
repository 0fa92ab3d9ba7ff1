/*
 * Activity-scoped model with a single read: fetchPsInfo forwards the ps id to the online data
 * service and returns its Observable unchanged, leaving subscription and error handling to the
 * caller.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.oment.mvp.contract.PsMonitorInfoContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.PsinfoVo;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PsMonitorInfoModel extends BaseModel implements PsMonitorInfoContract.Model {

    @Inject
    public PsMonitorInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PsinfoVo> fetchPsInfo(String psId) {
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class).getPsInfo(psId);
    }
}
