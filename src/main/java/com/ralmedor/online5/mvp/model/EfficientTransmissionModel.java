/*
 * Serves the effective-transmission screen for one psId: the port pages, the port-type dictionary,
 * the rate table and the per-port detail all come from OnlineDataService. Only the rate table
 * arrives as raw JSON; it is split into a summary row and content rows, each mapped with the
 * injected Gson. The dictionary result is reshaped into DictionaryBean items. gson and application
 * are cleared in onDestroy, so no query should be started after it.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.online5.mvp.contract.EfficientTransmissionContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;
import com.ralmedor.online5.mvp.model.entity.DictionaryResultVO;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionDetailBean;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionPageVO;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionVO;
import com.ralmedor.online5.mvp.model.entity.PagePortInfoPageVO;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 有效传输率 Model；请求头为界面放进 params 的 X-REGION 等
 */
@ActivityScope
public class EfficientTransmissionModel extends BaseModel implements EfficientTransmissionContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;
    /**
     * The map is read when each header-taking request is built, so entries changed later apply to
     * the next request.
     */
    @Inject
    HashMap<String, String> params;

    @Inject
    public EfficientTransmissionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PagePortInfoPageVO> queryPagePortInfo(String psId, String portTypeIds, String page) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric page, and it
        // throws from this method directly rather than through the Observable; fields and enable
        // stay out of the query.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .queryPortPage(psId, portTypeIds, "+port_name", null, null, Integer.parseInt(page));
    }

    @Override
    public Observable<EfficientTransmissionPageVO> queryEfficientTransmissionData(String timeType, String startTime, String endTime, String year,
                                                                                  String quarter, String mergeType, String typeCode, String psId,
                                                                                  String portIds, String pollutantCodes, String filter,
                                                                                  String portTypeIds, String sort, String direction) {
        // The multi-enterprise filters, keyword, size and fields are null and are therefore
        // omitted from the URL, while index is always sent as 0.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getEfficientTransmissionListData(params, timeType, startTime, endTime, year, quarter, mergeType, typeCode, psId, portIds,
                        pollutantCodes, null, null, null, null, null, portTypeIds, sort, direction, null, 0, null, filter, null)
                .map(responseBody -> {
                    // summary 为汇总行，data.content 为各行；缺少时为 null
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    // responseBody.string() above reads the whole body once; a body that is not
                    // JSON makes the JSONObject constructor throw, and map turns that into
                    // onError. optJSONObject gives null when the key is missing or is not an
                    // object.
                    JSONObject summaryObj = jsonObject.optJSONObject("summary");
                    EfficientTransmissionVO summary = summaryObj == null ? null : gson.fromJson(summaryObj.toString(), EfficientTransmissionVO.class);
                    JSONObject dataObj = jsonObject.optJSONObject("data");
                    JSONArray contentArray = dataObj == null ? null : dataObj.optJSONArray("content");
                    // The TypeToken keeps the element type that erasure would lose, so Gson builds
                    // EfficientTransmissionVO items and not maps. Example: {"data":{"content":[]}}
                    // with no summary key gives summary null and an empty list.
                    List<EfficientTransmissionVO> data = contentArray == null ? null
                            : gson.fromJson(contentArray.toString(), new TypeToken<List<EfficientTransmissionVO>>() {}.getType());
                    return new EfficientTransmissionPageVO(summary, data);
                });
    }

    /**
     * 测点类型字典（port_type），编码为 key，名称为 value
     */
    @Override
    public Observable<List<DictionaryBean>> queryPortTypes(String psId) {
        // Only type=port_type is set, so every other query parameter is omitted; the headers come
        // from params.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getDictionaryResult(params, null, null, null, null, null, "port_type", null, null, null, null, null, null, null)
                .map(result -> {
                    List<DictionaryBean> list = new ArrayList<>();
                    // A null content yields an empty list rather than null, so subscribers always
                    // get a list.
                    if (result.getContent() != null) {
                        for (DictionaryResultVO vo : result.getContent()) {
                            DictionaryBean bean = new DictionaryBean();
                            // The dictionary key serves as both id and code: an entry with key K
                            // and value N becomes id K, code K and name N.
                            bean.setId(vo.getKey());
                            bean.setCode(vo.getKey());
                            bean.setName(vo.getValue());
                            list.add(bean);
                        }
                    }
                    return list;
                });
    }

    @Override
    public Observable<Map<String, List<EfficientTransmissionDetailBean>>> queryDetailData(String timeType, String startTime, String endTime,
                                                                                        String year, String quarter, String portId,
                                                                                        String pollutantCode) {
        // The converter builds the grouped map directly; its keys are exactly as the server sends
        // them.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getEfficientTransmissionDetail(params, timeType, startTime, endTime, year, quarter, portId, pollutantCode);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the references are dropped; a map step that runs after
        // this would find gson null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
