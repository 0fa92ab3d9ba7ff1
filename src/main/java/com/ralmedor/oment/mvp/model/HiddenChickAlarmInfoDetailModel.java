/*
 * Model for a single alarm-info detail screen: getAlarmInfoDetail asks the repository manager for
 * the OmentDataService Retrofit service and returns its getHiddenChickAlarmInfo Observable for the
 * given id unchanged. The constructor receives the repository manager, while gson and application
 * are set afterwards by field injection, and onDestroy sets both back to null.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.oment.mvp.contract.HiddenChickAlarmInfoDetailContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.HiddenChickAlarmInfoVo;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HiddenChickAlarmInfoDetailModel extends BaseModel implements HiddenChickAlarmInfoDetailContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HiddenChickAlarmInfoDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DataResult<HiddenChickAlarmInfoVo>> getAlarmInfoDetail(String id) {
        // The id is forwarded as is; nothing here checks it for null or empty values.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getHiddenChickAlarmInfo(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
