/*
 * Fetches one record by psInfoId from the data service and returns the unsubscribed Observable.
 * PsBaseInfoModel extends this class and inherits its constructor and repository manager.
 */
package com.ralmedor.online5.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.online5.mvp.contract.PsInfoIdContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.PsinfoVo;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PsInfoIdModel extends BaseModel implements PsInfoIdContract.Model {
    @Inject
    public PsInfoIdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<PsinfoVo> loadPsInfoById(String psInfoId) {
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getPsInfo(psInfoId);
    }
}
