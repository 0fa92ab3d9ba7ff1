/*
 * Acts as a data source for emission records and port details. Each method gets OnlineDataService
 * from the repository manager and returns the service's Observable unchanged, with no parsing
 * here. queryEmissionRecords and exportEmissionRecords send the same arguments: the first wraps
 * the body in a Retrofit Response, and the second returns the raw body.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.online5.mvp.contract.EmissionRecordContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.PortInfoVo;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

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

    @Override
    public Observable<Response<ResponseBody>> queryEmissionRecords(String portCode, String startDate, String endDate,
                                                                   String pollutantCode, String shipName, String shipType,
                                                                   String page, String parentId, String pollutantCodeNew,
                                                                   String pageNumber, String pageSize) {
        // Sends portCode, startDate, endDate, pollutantCode, shipName, pageNumber and pageSize.
        // The other service arguments are null except one, which is fixed to "day". shipType,
        // page, parentId and pollutantCodeNew are accepted but not sent.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getEmissionsRecordsData(portCode, startDate, endDate, pollutantCode,
                        shipName, null, null, null,
                        null, "day",
                        pageNumber, pageSize);
    }

    @Override
    public Observable<PortInfoVo> fetchPortInfo(String portCode, String berthCode) {
        // The third argument is the same fixed string on every call, and berthCode is passed as
        // given, including null.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getPortInfo(portCode, berthCode, "+port_name");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ResponseBody> exportEmissionRecords(String portCode, String startDate, String endDate, String pollutantCode, String shipName, String shipType, String page, String parentId, String pollutantCodeNew, String pageNumber, String pageSize) {
        // Uses the same argument mapping as queryEmissionRecords, so a listed query and its export
        // share the same filters and paging.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .exportEmissionsRecordsData(portCode, startDate, endDate, pollutantCode,
                        shipName, null, null, null,
                        null, "day",
                        pageNumber, pageSize);
    }
}
