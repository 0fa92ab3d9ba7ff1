/*
 * Queries efficient-transmission records through OnlineDataService and turns each raw JSON
 * response into an EfficientTransmissionPageVO. queryEfficientTransmission first cuts the
 * comma-separated id list into groups of at most PAGE_SIZE with splitIds. With one group or none
 * it makes a single request; otherwise it sends one fetchPage per group and merges their data
 * lists. Every request carries the injected params map, and parsing uses the injected gson, so
 * both must be set before a query and gson must still be set when the responses arrive.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.online5.mvp.contract.EfficientTransmissionMultiContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionPageVO;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionVO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class EfficientTransmissionMultiModel extends BaseModel implements EfficientTransmissionMultiContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    HashMap<String, String> params;

    /**
     * Sets the largest number of ids in one request group; for example, 120 ids give groups of 50,
     * 50 and 20.
     */
    private static final int PAGE_SIZE = 50;

    @Inject
    public EfficientTransmissionMultiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends one request and parses its body. It forwards portCode, startDate, endDate, cargoCode,
     * berthCode, capName, voyage, shipSc, id, shipType, sort, direction, shipName and comp; the
     * remaining service arguments are fixed to null or 0.
     */
    private Observable<EfficientTransmissionPageVO> fetchPage(String portCode, String startDate,
                                                              String endDate, String cargoCode,
                                                              String berthCode, String capName,
                                                              String voyage, String id,
                                                              String shipType, String pageSize,
                                                              String shipSc, String sort,
                                                              String direction, String shipName,
                                                              String comp) {
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getEfficientTransmissionListData(params, portCode, startDate, endDate, cargoCode,
                        berthCode, capName, voyage, null, null,
                        shipSc, id, shipType, null, null, null, null,
                        sort, direction, shipName,
                        0, null, comp, null)
                .map(new Function<ResponseBody, EfficientTransmissionPageVO>() {
                    @Override
                    public EfficientTransmissionPageVO apply(ResponseBody responseBody) throws Exception {
                        try {
                            // string() reads the whole body, and an OkHttp body can be read only
                            // once, so the text is kept here for every later step.
                            String jsonString = responseBody.string();
                            JSONObject jsonObject = new JSONObject(jsonString);

                            EfficientTransmissionVO summary = null;
                            List<EfficientTransmissionVO> data = null;

                            // optJSONObject returns null when "summary" is absent or is not an
                            // object, which leaves summary null instead of failing.
                            JSONObject summaryObj = jsonObject.optJSONObject("summary");
                            if (summaryObj != null) {
                                String summaryJson = summaryObj.toString();
                                summary = gson.fromJson(summaryJson, new TypeToken<EfficientTransmissionVO>() {}.getType());
                            }

                            JSONObject dataObj = jsonObject.optJSONObject("data");
                            // The list comes from data.content. If either level is missing or has
                            // the wrong type, data stays null, so a page may hold a summary, a
                            // list, both or neither.
                            JSONArray contentArray = dataObj == null ? null : dataObj.optJSONArray("content");
                            if (contentArray != null) {
                                String dataJson = contentArray.toString();
                                data = gson.fromJson(dataJson, new TypeToken<List<EfficientTransmissionVO>>() {}.getType());
                            }

                            return new EfficientTransmissionPageVO(summary, data);

                        } catch (Exception e) {
                            // Any read or parse error is rethrown unchecked with its cause
                            // attached, so the Observable emits onError rather than an empty page.
                            throw new RuntimeException("解析数据失败: " + e.getMessage(), e);
                        }
                    }
                });
    }

    /**
     * Trims each comma-separated id, drops blank ones and rejoins them into strings of at most
     * PAGE_SIZE ids. For example, " a, ,b " gives the single chunk "a,b". Null or empty input
     * gives an empty list, and duplicate ids are kept.
     */
    private List<String> splitIds(String ids) {
        if (TextUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }
        String[] parts = ids.split(",");
        List<String> result = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        int count = 0;
        for (String id : parts) {
            if (id == null || id.trim().length() == 0) {
                continue;
            }
            if (count > 0) {
                current.append(",");
            }
            current.append(id.trim());
            count++;
            // A full group is flushed and the builder and counter are reset, so the next id starts
            // a new group with no leading comma.
            if (count >= PAGE_SIZE) {
                result.add(current.toString());
                current.setLength(0);
                count = 0;
            }
        }
        // Flushes the last partial group; without this step the final 1 to 49 ids would be lost.
        if (count > 0) {
            result.add(current.toString());
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Parsing reads gson only when a response arrives, so any query must finish before the
        // model is destroyed.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<EfficientTransmissionPageVO> queryEfficientTransmission(String portCode, String startDate,
                                                                              String endDate, String cargoCode,
                                                                              String berthCode, String capName,
                                                                              String voyage, String id,
                                                                              String shipType, String pageSize,
                                                                              String shipSc, String sort,
                                                                              String direction, String shipName,
                                                                              String comp) {
        List<String> idChunks = splitIds(id);
        // This branch sends the caller's original id string, untrimmed, so a null or empty id
        // still produces exactly one request.
        if (idChunks.size() <= 1) {
            return fetchPage(portCode, startDate, endDate, cargoCode, berthCode, capName, voyage,
                    id, shipType, pageSize, shipSc, sort, direction, shipName, comp);
        } else {
            // flatMap starts one fetchPage per group and toList waits for all of them. If any
            // request fails, the whole query fails, and pages may arrive in a different order from
            // the groups.
            return Observable.fromIterable(idChunks)
                    .flatMap(new Function<String, ObservableSource<EfficientTransmissionPageVO>>() {
                        @Override
                        public ObservableSource<EfficientTransmissionPageVO> apply(String idChunk) throws Exception {
                            return fetchPage(portCode, startDate, endDate, cargoCode, berthCode, capName,
                                    voyage, idChunk, shipType, pageSize, shipSc, sort, direction,
                                    shipName, comp);
                        }
                    })
                    .toList()
                    .toObservable()
                    .map(new Function<List<EfficientTransmissionPageVO>, EfficientTransmissionPageVO>() {
                        @Override
                        public EfficientTransmissionPageVO apply(List<EfficientTransmissionPageVO> pages) throws Exception {
                            List<EfficientTransmissionVO> merged = new ArrayList<>();
                            if (pages != null) {
                                for (EfficientTransmissionPageVO pageVO : pages) {
                                    if (pageVO != null && pageVO.getData() != null) {
                                        merged.addAll(pageVO.getData());
                                    }
                                }
                            }
                            // Only the data lists are combined, in the order the pages arrived.
                            // The merged page's summary is null, so callers get no summary when
                            // the ids span several groups.
                            return new EfficientTransmissionPageVO(null, merged);
                        }
                    });
        }
    }
}
