/*
 * Requests total amount data with a caller-built parameter map and assembles the list of port
 * types available to a company. loadPortTypeList sends two requests, one for the port type IDs in
 * use and one for the "port_type" dictionary. It zips their results so that each ID is paired with
 * its dictionary name. Gson and Application are set by field injection after construction and
 * released in onDestroy.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.online5.mvp.contract.TotalAmountOldStyleContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;
import com.ralmedor.online5.mvp.model.entity.DictionaryResultVO;
import com.ralmedor.online5.mvp.model.entity.PageDictionaryResultVO;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ================================================
 * {@link IModel} 的实现类, 由 {@link Dagger} 令其静默注入{@link IRepositoryManager}
 */
@FragmentScope
public class TotalAmountOldStyleModel extends BaseModel implements TotalAmountOldStyleContract.Model {

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public TotalAmountOldStyleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 加载总量数据
     * @param params 请求参数
     * @return 响应体
     */
    @Override
    public Observable<ResponseBody> loadTotalAmountData(Map<String, Object> params) {
        // The map is forwarded to the service unchanged, so the caller is responsible for its keys
        // and values.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getTotalAmount(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * 查询 port_type 类型列表集合
     * @param beanMap 查询参数
     * @param companyId 企业ID
     * @return 类型列表
     */
    @Override
    public Observable<List<DictionaryBean>> loadPortTypeList(Map<String, String> beanMap, String companyId) {
        // 合并类型ID列表与 port_type 字典，得到类型名称
        return Observable.zip(
                mRepositoryManager.obtainRetrofitService(OnlineDataService.class).getPortTypeIdList(beanMap, companyId),
                mRepositoryManager.obtainRetrofitService(OnlineDataService.class).getDictionaryResult(
                        beanMap, null, null, null, null, null,
                        "port_type", null, null, null, null,
                        null, null, null
                ),
                (body, result) -> {
                    // The raw body can be read only once. A body that is not a JSON object makes
                    // the JSONObject constructor throw, which errors the zipped Observable.
                    String content = body.string();
                    JSONObject jsonObject = new JSONObject(content);
                    // optJSONArray returns null when portTypeIdList is absent or not an array,
                    // which leads to an empty result.
                    JSONArray jsonArray = jsonObject.optJSONArray("portTypeIdList");

                    List<String> portTypeList = new ArrayList<>();
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String key = jsonArray.optString(i);
                            // Empty IDs are dropped; duplicate IDs are kept and produce duplicate
                            // beans.
                            if (key != null && !key.isEmpty()) {
                                portTypeList.add(key);
                            }
                        }
                    }

                    List<DictionaryResultVO> datas = result.getContent();
                    Map<String, DictionaryResultVO> map = new HashMap<>();
                    if (datas != null) {
                        for (DictionaryResultVO vo : datas) {
                            // When two dictionary entries share a key, the later one replaces the
                            // earlier.
                            map.put(vo.getKey(), vo);
                        }
                    }
                    List<DictionaryBean> dictionaryBeanList = new ArrayList<>();
                    // Output follows the order of the ID list, and IDs without a dictionary entry
                    // are skipped. Example: IDs [a, b] with a dictionary holding only a give one
                    // bean whose id and code are a and whose name is a's dictionary value.
                    for (String key : portTypeList) {
                        DictionaryResultVO vo = map.get(key);
                        if (vo != null) {
                            DictionaryBean bean = new DictionaryBean();
                            bean.setName(vo.getValue());
                            bean.setId(key);
                            bean.setCode(key);
                            dictionaryBeanList.add(bean);
                        }
                    }
                    return dictionaryBeanList;
                });
    }
}
