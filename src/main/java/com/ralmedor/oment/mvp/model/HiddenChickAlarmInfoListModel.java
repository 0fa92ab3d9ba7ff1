/*
 * Model for a paged alarm-info list: getAlarmInfoPage serializes the whole page query with the
 * injected Gson into a JSON request body and returns the Observable from
 * OmentDataService.searchHiddenChickAlarmPage. Gson and application are set by field injection
 * after the constructor runs and are cleared in onDestroy.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataQuery;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataResult;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.oment.mvp.contract.HiddenChickAlarmInfoListContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.HiddenChickAlarmInfoSearch;
import com.ralmedor.oment.mvp.model.entity.HiddenChickAlarmInfoVo;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HiddenChickAlarmInfoListModel extends BaseModel implements HiddenChickAlarmInfoListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HiddenChickAlarmInfoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageDataResult<HiddenChickAlarmInfoVo>> getAlarmInfoPage(PageDataQuery<HiddenChickAlarmInfoSearch> query) {
        // Reads gson, so it must run after injection and before onDestroy; with gson null this
        // line throws a NullPointerException before any request is built.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).searchHiddenChickAlarmPage(new CommonRequestBody(gson.toJson(query)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
