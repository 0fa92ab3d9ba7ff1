package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.oment.mvp.contract.EmissionRecordContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.PortInfoVo;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Fragment scope: one instance per fragment component, unlike the activity-scoped models beside
 * it.
 */
@FragmentScope
public class EmissionRecordModel extends BaseModel implements EmissionRecordContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public EmissionRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    // Only the first five filters and the last two arguments are passed on; the granularity is always "day"
    @Override
    public Observable<Response<ResponseBody>> queryEmissions(String type, String year, String month, String createTime, String beginTime, String endTime, String startTime, String deadline, String page, String rows, String keyword) {
        // The four nulls and "day" fill the sixth to tenth positions of the service call. Every
        // argument is a String, so a swapped position still compiles. Check the order against the
        // service signature when changing it.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class).exportEmissionsRecordsData(type, year, month, createTime, beginTime, null, null, null, null, "day", rows, keyword);
    }

    @Override
    public Observable<PortInfoVo> queryPortInfo(String port, String portNum) {
        // The third argument is always "+port_name", whatever port and portNum are.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class).getPortInfo(port, portNum, "+port_name");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ResponseBody> queryEmissionStats(String type, String year, String month, String createTime, String beginTime, String endTime, String startTime, String deadline, String page, String rows, String keyword) {
        // Maps its arguments exactly as queryEmissions does: endTime, startTime, deadline and page
        // are dropped, and "day" is fixed. Change both together so the table and its export stay
        // consistent.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class).getEmissionsRecordsData(type, year, month, createTime, beginTime, null, null, null, null, "day", rows, keyword);
    }
}
