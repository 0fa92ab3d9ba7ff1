/*
 * Supplies the port-configuration screen with two remote reads: the port list for an open-info id,
 * passed through unchanged, and a map from pollutant code to pollutant name for one port code. The
 * pollutant query returns a raw response body, which is cut down to its content array and parsed
 * with the injected Gson. So gson must be set before a response arrives; onDestroy clears it along
 * with the application reference.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrderOpenInfoPortInfoVo;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.oment.mvp.contract.OrderPortConfigContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.PortFactorItem;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class OrderPortConfigModel extends BaseModel implements OrderPortConfigContract.Model {
    /**
     * Filled by field injection after construction, not by the constructor; parsePollutantMap
     * depends on it.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OrderPortConfigModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ListDataResult<InvoiceOrderOpenInfoPortInfoVo>> fetchPortInfoList(String openInfoId) {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getInvoiceOrderPortInfoList(openInfoId);
    }

    @Override
    public Observable<Map<String, String>> fetchPortConfigMap(String portCode) {
        // An empty or null port code short-circuits to an empty map without any network call.
        if (TextUtils.isEmpty(portCode)) {
            return Observable.just(Collections.emptyMap());
        }
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .queryPollutants(portCode, "1", 0, "pollutantCode,pollutantName")
                .map(new Function<ResponseBody, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(ResponseBody body) throws Exception {
                        // A null body is treated like an empty response and yields an empty map.
                        String json = body == null ? null : body.string();
                        return parsePollutantMap(json);
                    }
                });
    }


    /**
     * Extracts the "content" array from the response and maps pollutant codes to names.
     */
    private Map<String, String> parsePollutantMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return map;
        }
        try {
            // The array is found by text search rather than full parsing. It runs from the first [
            // after the "content" key to the first ] after that, so
            // {"content":[{"pollutantCode":"a01","pollutantName":"x"}]} gives the slice [{...}]
            // and the map a01 -> x.
            int contentIndex = json.indexOf("\"content\"");
            if (contentIndex < 0) {
                return map;
            }
            int arrayStart = json.indexOf("[", contentIndex);
            int arrayEnd = json.indexOf("]", arrayStart);
            if (arrayStart < 0 || arrayEnd <= arrayStart) {
                return map;
            }
            String arrayJson = json.substring(arrayStart, arrayEnd + 1);
            Type listType = new TypeToken<List<PortFactorItem>>() {
            }.getType();
            List<PortFactorItem> list = gson.fromJson(arrayJson, listType);
            if (list != null) {
                for (PortFactorItem item : list) {
                    // Items missing a code or a name are skipped; a repeated code keeps the name
                    // of its last occurrence.
                    if (item != null && !TextUtils.isEmpty(item.getPollutantCode()) && !TextUtils.isEmpty(item.getPollutantName())) {
                        map.put(item.getPollutantCode(), item.getPollutantName());
                    }
                }
            }
        } catch (Exception e) {
            // Any parse failure is swallowed, including one from a call after onDestroy has
            // cleared gson, and the map collected so far is returned, normally empty.
            e.printStackTrace();
        }
        return map;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
