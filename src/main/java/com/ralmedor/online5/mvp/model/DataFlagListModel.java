/*
 * Provides data-flag queries through OnlineDataService: the list request forwards its filters as
 * separate arguments, while the export builds a JSON body from the same filters plus a second time
 * value. onDestroy clears the injected fields.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.online5.mvp.contract.DataFlagListContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.DataQueryBaseVo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 数据标记列表 Model
 */

@ActivityScope
public class DataFlagListModel extends BaseModel implements DataFlagListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DataFlagListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<DataQueryBaseVo>> queryDataFlagList(String psIds, String portIds, String pollutantCodeIds, String dataType, String portTypeId, String algorithm, String measureTime) {
        // A direct pass-through; the service call's parameter order matches this method's.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class).queryDataFlagList(psIds, portIds, pollutantCodeIds, dataType, portTypeId, algorithm, measureTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Neither the list nor the export method reads these fields, so clearing them does not
        // affect either call.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ResponseBody> queryDataFlagExport(String psIds, String portIds, String pollutantCodeIds, String dataType, String portTypeId, String algorithm, String measureTime, String billNumber) {
        try {
            // On Android's org.json, putting a null value leaves that key out, so null filters are
            // omitted from the body rather than sent as null.
            JSONObject json = new JSONObject();
            json.put("psIds", psIds);
            json.put("portIds", portIds);
            // The JSON key names differ from the parameter names: pollutantCodeIds is sent as
            // pollutantCodes.
            json.put("pollutantCodes", pollutantCodeIds);
            json.put("dataType", dataType);
            json.put("portTypeId", portTypeId);
            json.put("algorithm", algorithm);
            // measureTime and billNumber become startTime and endTime, so callers must pass the
            // range start and end in these two positions.
            json.put("startTime", measureTime);
            json.put("endTime", billNumber);
            String str = json.toString();
            return mRepositoryManager.obtainRetrofitService(OnlineDataService.class).exportDataFlag(new CommonRequestBody(str));
        } catch (Exception e) {
            e.printStackTrace();
            // A JSON error is returned as an error Observable instead of being thrown, so the
            // subscriber's error path handles it.
            return Observable.error(e);
        }
    }
}
