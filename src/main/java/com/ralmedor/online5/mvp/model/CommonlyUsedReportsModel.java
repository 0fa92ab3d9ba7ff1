/*
 * Supplies report-query data by calling OnlineDataService through the repository manager; every
 * method returns an Observable. Column definitions go through the RxCache CommonCache provider
 * when a cache directory exists. Report rows are requested with a JSON body serialized by the
 * injected Gson. The port-type list comes from zipping two requests and joining ids to dictionary
 * entries. onDestroy drops the injected Gson, so queryDataResponse must not be called after it.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.commonsdk.utils.Utils;
import com.ralmedor.online5.mvp.contract.CommonlyUsedReportsContract;
import com.ralmedor.online5.mvp.model.api.cache.CommonCache;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.DataQueryColumnBean;
import com.ralmedor.online5.mvp.model.entity.DataQueryParam;
import com.ralmedor.online5.mvp.model.entity.DataQueryResponse;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;
import com.ralmedor.online5.mvp.model.entity.DictionaryResultVO;
import com.ralmedor.online5.mvp.model.entity.PageDictionaryResultVO;
import com.ralmedor.online5.mvp.model.entity.PagePortInfoPageVO;
import com.ralmedor.online5.mvp.model.entity.PsinfoVo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 常用报表 Model
 */

@FragmentScope
public class CommonlyUsedReportsModel extends BaseModel implements CommonlyUsedReportsContract.Model {
    /**
     * Injected after construction, not through the constructor; queryDataResponse uses it to
     * serialize the request body.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CommonlyUsedReportsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PagePortInfoPageVO> queryPagePortInfo(String psId, String portTypeId, String portName) {
        // Arguments are positional: psId and portTypeId first, portName twelfth, and most other
        // filters null; the last two are the literal strings "+portName" and a comma-separated
        // list of three port fields.
        return mRepositoryManager
                .obtainRetrofitService(OnlineDataService.class)
                .queryPortInfoPage(psId,portTypeId,null,"1",null,null,null,null,null,null,null, portName ,null,null,null, 0,null,"+portName","portName,portCode,portTypeId");
    }

    @Override
    public Observable<List<DataQueryColumnBean>> queryDataColumns(String reportTypeIds, String portTypeId, String transmissionTypeId) {
        // Constant, but used in both the request and the cache key, so changing it also changes
        // which cache entries are looked up.
        boolean addSuffix = true;
        Observable<List<DataQueryColumnBean>> observable = mRepositoryManager
                .obtainRetrofitService(OnlineDataService.class)
                .queryDataColumns(reportTypeIds,portTypeId,transmissionTypeId,addSuffix);

        // Without a cache directory the network Observable is returned directly, so each
        // subscription makes a new request.
        if (Utils.hasRxCacheDir()) {
            // Wrapping the request in just and flatMap hands the unsubscribed network Observable
            // to the cache provider, which can serve a stored result for the same key instead of
            // subscribing to it.
            return Observable.just(observable).flatMap(new Function<Observable<List<DataQueryColumnBean>>, ObservableSource<? extends List<DataQueryColumnBean>>>() {
                @Override
                public ObservableSource<? extends List<DataQueryColumnBean>> apply(Observable<List<DataQueryColumnBean>> listObservable) throws Exception {
                    // The key is an md5 of the values joined with a separator, so ("1","23","x")
                    // and ("12","3","x") give different keys and separate entries.
                    // EvictDynamicKey(false) keeps an existing entry.
                    return mRepositoryManager.obtainCacheService(CommonCache.class).getDataColumns(listObservable
                            ,new DynamicKey(Utils.md5(reportTypeIds + "|" + portTypeId + "|" + transmissionTypeId + "|" + addSuffix))
                            ,new EvictDynamicKey(false));
                }
            });
        } else {
            return observable;
        }
    }

    @Override
    public Observable<DataQueryResponse> queryDataResponse(String psId, String portIds, String measureTime, String endTime, String dataType, String pollutantCodes, String reportTypeId, String productionStatusId, String portTypeId, String transmissionTypeId) {

        // Positional constructor; pollutantCodes, transmissionTypeId, measureTime and psId fill
        // their slots, with the literals 500 and 1 and two nulls in between.
        DataQueryParam dataQueryParam = new DataQueryParam(reportTypeId, pollutantCodes, transmissionTypeId, measureTime, psId, dataType, null, 500, 1, null, productionStatusId);
        dataQueryParam.setAddColor(false);
        dataQueryParam.setAscFlag(true);
        // The argument names and the setter names differ: portIds goes into DcsTypeList, endTime
        // into FilterTransmission and portTypeId into ReportType.
        dataQueryParam.setDcsTypeList(portIds);
        dataQueryParam.setFilterTransmission(endTime);
        dataQueryParam.setReport(true);
        dataQueryParam.setReportType(portTypeId);
        // The whole DataQueryParam is serialized to JSON and sent as the request body.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class).queryReportData(new CommonRequestBody(gson.toJson(dataQueryParam)));
    }


    /**
     * 构建排口类型列表
     */
    @Override
    public Observable<List<DictionaryBean>> queryDictionaryList(String portTypeCodes) {
       // zip waits for both requests and calls the BiFunction once with their results; if either
       // request fails, the zipped Observable fails and the function never runs.
       return Observable.zip(mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                        .queryPortTypeIds(portTypeCodes),
                mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                        .queryDictionaryPage(null,null,null,null,null,
                                "port_type",null,null,null,null,
                                null,null,null),
                new BiFunction<ResponseBody, PageDictionaryResultVO, List<DictionaryBean>>() {
                    @Override
                    public List<DictionaryBean> apply(ResponseBody responseBody, PageDictionaryResultVO portTypeDictionaryPage) {
                        try {

                            // string() reads the whole body, and a body can be read only once, so
                            // it is not touched again.
                            String str = responseBody.string();
                            JSONObject json = new JSONObject(str);
                            String portTypeIdKey = "portTypeIdList";


                            // optJSONArray returns null when the key is missing or not an array,
                            // which leaves typeIdList empty and the result empty.
                            JSONArray portTypeIds = json.optJSONArray(portTypeIdKey);

                            List<String> typeIdList = new ArrayList<>();
                            if (portTypeIds != null) {
                                for (int i = 0; i < portTypeIds.length(); i++) {
                                    String c = portTypeIds.optString(i);
                                    // Empty entries are dropped, so an id list of "10", "", "20"
                                    // yields only "10" and "20".
                                    if (c == null || c.isEmpty()) {
                                        continue;
                                    }
                                    typeIdList.add(c);
                                }
                            }

                            List<DictionaryResultVO> types = portTypeDictionaryPage.getContent();

                            // Keyed by dictionary key; if two entries share a key, the later one
                            // replaces the earlier.
                            Map<String, DictionaryResultVO> typeCodeMap = new HashMap<>();
                            if (types != null) {
                                for (DictionaryResultVO portTypeDictionary : types) {
                                    typeCodeMap.put(portTypeDictionary.getKey(), portTypeDictionary);
                                }
                            }

                            List<DictionaryBean> ret = new ArrayList<>();
                            // Iterates the id list, not the dictionary, so the output keeps the
                            // server's id order and a repeated id gives a repeated bean.
                            for (String typeId : typeIdList) {

                                DictionaryResultVO code = typeCodeMap.get(typeId);
                                // Ids with no dictionary entry are skipped; with ids 10, 20, 30
                                // and dictionary keys 10 and 30 valued X and Z, the result is two
                                // beans, 10 named X and 30 named Z.
                                if (code == null) {
                                    continue;
                                }
                                DictionaryBean bean = new DictionaryBean();
                                bean.setName(code.getValue());
                                // Id and code are both set to the same type id; only the name
                                // comes from the dictionary value.
                                bean.setId(typeId);
                                bean.setCode(typeId);
                                ret.add(bean);
                            }

                            return ret;
                        } catch (Exception e) {
                            // Any failure while reading or parsing turns into an empty list, so
                            // the subscriber sees success with no items rather than an error.
                            e.printStackTrace();
                            return Collections.emptyList();
                        }
                    }
                }

        );
    }

    @Override
    public Observable<PsinfoVo> queryPsInfo(String psId) {
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class).queryPsInfo(psId);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown; any later call that needs gson
        // would throw a NullPointerException.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
