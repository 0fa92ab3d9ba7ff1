/*
 * Fetches the business open-info URL. fetchOpenInfoUrl returns the OmentDataService Observable of
 * a DataResult wrapping OpenInfoUrlVo. The injected gson and application fields are set to null in
 * onDestroy.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.oment.mvp.contract.OpenInfoUrlContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.OpenInfoUrlVo;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OpenInfoUrlModel extends BaseModel implements OpenInfoUrlContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OpenInfoUrlModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DataResult<OpenInfoUrlVo>> fetchOpenInfoUrl() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getBusinessOpenInfoUrl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, so any later use of these fields throws
        // NullPointerException.
        this.gson = null;
        this.application = null;
    }
}
