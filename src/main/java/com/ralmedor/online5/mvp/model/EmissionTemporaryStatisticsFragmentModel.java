/*
 * Forwards emission queries to OnlineDataService without changing the results. Two methods pass a
 * map built by the caller straight through: one returns the raw body, the other the full Retrofit
 * Response. queryDictionaryResult asks for pollutant dictionary entries filtered by cargo class.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.online5.mvp.contract.EmissionTemporaryStatisticsFragmentContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.PageDictionaryResultVO;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

@FragmentScope
public class EmissionTemporaryStatisticsFragmentModel extends BaseModel implements EmissionTemporaryStatisticsFragmentContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public EmissionTemporaryStatisticsFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> queryEmissionData(Map<String, Object> params) {
        // The map is sent as received; nothing is added to it or checked here, and the body is
        // returned unparsed.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getEmissionData(params);
    }

    @Override
    public Observable<Response<ResponseBody>> queryEmissionResponse(Map<String, Object> params) {
        // Returning the Response wrapper lets callers read the HTTP status and headers as well as
        // the body.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getEmissionResponseData(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<PageDictionaryResultVO> queryDictionaryResult(String cargoClass) {
        // A new empty map is passed on each call and the dictionary type is fixed to "pollutant",
        // so only cargoClass differs between calls.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getDictionaryResult(new HashMap<>(), null, null,
                        null, null, "pollutant", null,
                        null, null, null,
                        cargoClass, null, null, null);
    }
}
