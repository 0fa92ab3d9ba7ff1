package com.ralmedor.online5.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.online5.mvp.contract.DataQueryContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.ChartResponse;
import com.ralmedor.online5.mvp.model.entity.DataQueryColumnBean;
import com.ralmedor.online5.mvp.model.entity.DataQueryResponse;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;
import com.ralmedor.online5.mvp.model.entity.PagePortInfoPageVO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

/**
 * 数据查询列表。Only the port list and the raw data page have callers (the screens whose models
 * extend MonitorDetailModel); the other data, column, chart and type queries answer with an error.
 */
@ActivityScope
public class DataQueryModel extends BaseModel implements DataQueryContract.Model {
    @Inject
    Gson gson;
    @Inject
    @Named("X-REGION-MAP")
    Map<String, String> paramMap;

    @Inject
    public DataQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The enabled ports of psId sorted by name. Nothing is cached, so every call asks the server and
     * isRefresh changes nothing.
     */
    @Override
    public Observable<PagePortInfoPageVO> queryPortList(String psId, String access_token, boolean isRefresh) {
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .queryPortPage(psId, null, "+port_name", null, "1", 0);
    }

    @Override
    public Observable<List<String>> queryPsDataTypes(String modelType, String access_token, String methodName, String psId, boolean isRefresh) {
        return notInThisBuild();
    }

    @Override
    public Observable<List<DictionaryBean>> queryPortTypeList(String access_token) {
        return notInThisBuild();
    }

    @Override
    public Observable<List<DataQueryColumnBean>> queryColumns(String fieldCode, String access_token, String psId) {
        return notInThisBuild();
    }

    @Override
    public Observable<DataQueryResponse> queryData(String at, String crn, String mn, String startDate, String endDate, String columns, int offset, int limit, String sort) {
        return notInThisBuild();
    }

    @Override
    public Observable<ChartResponse> queryChartData(String crn, String mn, String startDate, String endDate, String modelType, String modelId) {
        return notInThisBuild();
    }

    @Override
    public Observable<ResponseBody> queryPredictionData(String access_token, String crn, String mn, String startDate, String endDate, String fieldId, String offset, String limit, String sort) {
        return notInThisBuild();
    }

    /**
     * One page of the data of port mn, as the server sends it; the region header goes with it.
     */
    @Override
    public Observable<ResponseBody> queryDataResponseBody(String access_token, String crn, String mn, String startDate, String endDate, String fieldId, int offset, int limit, String sort) {
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .queryPortData(paramMap, crn, mn, startDate, endDate, fieldId, offset, limit, sort);
    }

    private static <T> Observable<T> notInThisBuild() {
        return Observable.error(new UnsupportedOperationException("数据查询不在本版本中"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.paramMap = null;
    }
}
