/*
 * Loads the port type choices by joining two OnlineDataService calls: one lists port type ids and
 * the other returns the port_type dictionary page. Observable.zip waits for one result from each
 * and passes the pair to a BiFunction. That function keeps only the ids that have a dictionary
 * entry and labels each with the entry's value. If either request errors, zip passes that error on
 * instead of calling the function.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.oment.mvp.contract.MonitorInfoContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;
import com.ralmedor.online5.mvp.model.entity.DictionaryResultVO;
import com.ralmedor.online5.mvp.model.entity.PageDictionaryResultVO;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

@FragmentScope
public class MonitorInfoModel extends BaseModel implements MonitorInfoContract.Model {
    @Inject
    public MonitorInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<DictionaryBean>> loadDictionaries(Map<String, String> dictIdsMap, String token, boolean showDevGroupName) {
        // Both requests share dictIdsMap, but only the id-list request also receives token. The
        // dictionary request fixes its type argument to port_type and passes null for every other
        // filter.
        return Observable.zip(mRepositoryManager.obtainRetrofitService(OnlineDataService.class).getPortTypeIdList(dictIdsMap, token), mRepositoryManager.obtainRetrofitService(OnlineDataService.class).getDictionaryResult(dictIdsMap, null, null, null, null, null, "port_type", null, null, null, null, null, null, null), new BiFunction<ResponseBody, PageDictionaryResultVO, List<DictionaryBean>>() {
            @Override
            public List<DictionaryBean> apply(ResponseBody responseBody, PageDictionaryResultVO pageDictionaryResultVO) {
                List<DictionaryBean> dictionaryBeans = new ArrayList<>();
                try {
                    // string() reads the whole body and can be consumed only once. A malformed
                    // body makes the JSONObject constructor throw, and the catch below handles it.
                    String json = responseBody.string();
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray array = jsonObject.optJSONArray("portTypeIdList");
                    List<String> portTypeList = new ArrayList();
                    if (array != null) {
                        int length = array.length();
                        for (int i = 0; i < length; i++) {
                            String portTypeId = array.optString(i);
                            // Blank entries and out-of-range positions read as empty strings and
                            // are dropped here.
                            if (portTypeId != null && !portTypeId.isEmpty()) {
                                portTypeList.add(portTypeId);
                            }
                        }
                    }

                    Map<String, DictionaryResultVO> dictMap = new HashMap<>();
                    List<DictionaryResultVO> content = pageDictionaryResultVO.getContent();
                    if (content != null) {
                        for (DictionaryResultVO resultVO : content) {
                            // If two entries share a key, the later one replaces the earlier one
                            // in the map.
                            dictMap.put(resultVO.getKey(), resultVO);
                        }
                    }
                    // keep the server's port type order, skipping ids missing from the dictionary
                    for (String code : portTypeList) {
                        DictionaryResultVO dict = dictMap.get(code);
                        if (dict != null) {
                            // id and code both hold the port type id, and name holds the
                            // dictionary value. For example, ids ["1","","3"] with dictionary keys
                            // 1→A and 2→B give one bean: name A, id 1, code 1.
                            DictionaryBean bean = new DictionaryBean();
                            bean.setName(dict.getValue());
                            bean.setId(code);
                            bean.setCode(code);
                            dictionaryBeans.add(bean);
                        }
                    }
                    return dictionaryBeans;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Collections.emptyList();
            }
        });
    }

}
