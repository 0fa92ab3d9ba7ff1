/*
 * Fetches port details and tax report data from OnlineDataService and returns the service's
 * Observables unchanged.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.online5.mvp.contract.EnvironmentalProtectionTaxContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.PortInfoVo;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class EnvironmentalProtectionTaxModel extends BaseModel implements EnvironmentalProtectionTaxContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public EnvironmentalProtectionTaxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PortInfoVo> queryPortInfo(String portCode) {
        // Only the port code is sent; the berth and the third argument are null, unlike the other
        // models, which pass a berth code and a fixed string.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getPortInfo(portCode, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ResponseBody> queryTaxData(String period, String startDate, String endDate) {
        // The period and date range pass straight through, and the fourth argument is always "1".
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getYearReportData(period, startDate, endDate, "1");
    }


}
