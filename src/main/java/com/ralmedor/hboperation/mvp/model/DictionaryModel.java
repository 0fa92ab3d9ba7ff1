/*
 * Fetches dictionary entries for the dictionary fragment, either by dictionary type or by monitor
 * id. Both queries pass the fixed first argument "1" and return the raw response body for the
 * caller to parse. The other two contract methods return a stream that completes without emitting.
 */
package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.hboperation.mvp.contract.DictionaryContract;
import com.ralmedor.hboperation.mvp.model.api.service.OHBDataService;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

@FragmentScope
public class DictionaryModel extends BaseModel implements DictionaryContract.Model {

    @Inject
    public DictionaryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 描述:某一类（type）启用的字典
     */
    @Override
    public Observable<ResponseBody> fetchDictionary(String type) {
        // The service is obtained on each call. type is passed as the second argument, after the
        // fixed "1".
        return mRepositoryManager.obtainRetrofitService(OHBDataService.class).listDictionaries("1", type);
    }

    /**
     * 描述:无调用方，服务中也没有对应接口
     */
    @Override
    public Observable<ResponseBody> fetchDictionaryByParent(String code, String field) {
        // Observable.empty() fires onComplete only, so a subscriber's onNext never runs.
        return Observable.empty();
    }

    /**
     * 描述:无调用方，服务中也没有对应接口
     */
    @Override
    public Observable<ResponseBody> fetchDictionaryByCode(String code) {
        return Observable.empty();
    }

    /**
     * 描述:监测点（monitorId）的设备类型字典
     */
    @Override
    public Observable<ResponseBody> fetchUnitTypes(String monitorId) {
        // Uses the same fixed first argument as fetchDictionary, but is keyed by monitorId instead
        // of a type.
        return mRepositoryManager.obtainRetrofitService(OHBDataService.class).listDictionariesByMonitor("1", monitorId);
    }
}
