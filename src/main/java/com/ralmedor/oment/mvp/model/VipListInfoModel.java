/*
 * Supplies pay info for the VIP list screen. It asks the repository manager for OmentDataService
 * and returns that call's observable unchanged, so subscribing, threading and error handling are
 * left to the caller.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.oment.mvp.contract.VipListInfoContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 描述:服务订阅、短信语音充值页的用户权益信息
 */
@ActivityScope
public class VipListInfoModel extends BaseModel implements VipListInfoContract.Model {

    /**
     * Dagger builds the model through this constructor via VipListInfoModel_Factory.
     */
    @Inject
    public VipListInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DataResult<PsOrganPayInfo>> getPayInfo() {
        // The request is sent only when the returned observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPsOrganPayInfo();
    }
}
