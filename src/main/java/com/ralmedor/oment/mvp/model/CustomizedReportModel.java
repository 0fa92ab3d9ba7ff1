/*
 * Serves one activity's day report: each call obtains the Retrofit OmentDataService from the
 * repository manager and returns its report request as a raw response body, so parsing is left to
 * the caller. exportReport maps to getDayReport and downloadReport maps to getDayReportExport.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.oment.mvp.contract.CustomizedReportContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class CustomizedReportModel extends BaseModel implements CustomizedReportContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CustomizedReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> exportReport(String enterprise) {
        // The Observable is returned as it is; the request runs only when a caller subscribes.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getDayReport(enterprise);
    }

    @Override
    public void onDestroy() {
        // After this call gson and application are null, so nothing may use them afterwards.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ResponseBody> downloadReport(String enterprise) {
        // The enterprise string is passed to getDayReportExport unchanged.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getDayReportExport(enterprise);
    }
}
