/*
 * Supplies emissions data, port details and a pollutant list. queryEmissionsData and queryPortInfo
 * forward to OnlineDataService as they are. queryPollutants chooses its endpoint from the login
 * state and converts either response into a List of Pollutant, so callers get one shape whichever
 * source was used. The logged-in path parses JSON with the injected gson; the other path maps
 * dictionary entries field by field.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.online5.mvp.contract.EmissionsStatisticsContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.DictionaryResultVO;
import com.ralmedor.online5.mvp.model.entity.PageDictionaryResultVO;
import com.ralmedor.online5.mvp.model.entity.Pollutant;
import com.ralmedor.online5.mvp.model.entity.PortInfoVo;
import com.ralmedor.commonauthentication.utils.UserInfoUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

@FragmentScope
public class EmissionsStatisticsModel extends BaseModel implements EmissionsStatisticsContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public EmissionsStatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> queryEmissionsData(Map<String, Object> params) {
        // The parameter map is passed unchanged and the body is returned unparsed.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getEmissionsData(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<List<Pollutant>> queryPollutants(String cargoClass) {
        // The service is fetched once and used by both branches below.
        OnlineDataService service = mRepositoryManager.obtainRetrofitService(OnlineDataService.class);
        // 根据登录状态调用不同的接口
        boolean isLoggedIn = UserInfoUtil.isLogin();
        // isLogin is read when queryPollutants is called, not when the Observable is subscribed,
        // so a login change in between keeps the endpoint chosen earlier.
        if (isLoggedIn) {
            return service.getInvalidPollutants(cargoClass)
                    .map(new Function<ResponseBody, List<Pollutant>>() {
                        @Override
                        public List<Pollutant> apply(ResponseBody responseBody) throws Exception {
                            try {
                                // The body can be read only once, so its whole text is taken here
                                // before any parsing.
                                String json = responseBody.string();
                                // Only _embedded.pollutants as an array is accepted, and each
                                // level is checked for presence and type first, so any other shape
                                // falls through to an empty list.
                                JSONObject root = new JSONObject(json);
                                // 解析 _embedded.pollutants 数组
                                if (root.has("_embedded") && root.get("_embedded") instanceof JSONObject) {
                                    JSONObject embedded = root.getJSONObject("_embedded");
                                    if (embedded.has("pollutants") && embedded.get("pollutants") instanceof JSONArray) {
                                        JSONArray array = embedded.getJSONArray("pollutants");
                                        Type type = new TypeToken<List<Pollutant>>() {}.getType();
                                        // TypeToken keeps the List<Pollutant> type, which generic
                                        // erasure would otherwise lose, so Gson can build
                                        // Pollutant elements.
                                        return gson.fromJson(array.toString(), type);
                                    }
                                }
                            } catch (Exception e) {
                                // Errors are only printed, so the Observable still emits an empty
                                // list and subscribers cannot tell a failure from having no data.
                                e.printStackTrace();
                            }
                            return new ArrayList<>();
                        }
                    });
        } else {
            // The dictionary type is fixed to "pollutant" and filtered by cargoClass; every other
            // filter is null.
            return service.getDictionaryResultWithoutParams(null, null,
                            null, null, "pollutant",
                            null, null, null, null,
                            cargoClass, null, null, null)
                    .map(new Function<PageDictionaryResultVO, List<Pollutant>>() {
                        @Override
                        public List<Pollutant> apply(PageDictionaryResultVO pageDictionaryResultVO) throws Exception {
                            List<Pollutant> pollutants = new ArrayList<>();
                            // 从 content 获取列表，转换为 Pollutant
                            if (pageDictionaryResultVO != null && pageDictionaryResultVO.getContent() != null) {
                                for (DictionaryResultVO vo : pageDictionaryResultVO.getContent()) {
                                    Pollutant pollutant = new Pollutant();
                                    // A null key or value becomes "", so a key of null with a
                                    // value of X gives a code of "" and a name of X.
                                    pollutant.setPollutantCode(vo.getKey() != null ? vo.getKey() : "");
                                    pollutant.setPollutantName(vo.getValue() != null ? vo.getValue() : "");
                                    // 从 otherData 中提取字段
                                    if (vo.getOtherData() != null) {
                                        // oldPollutantCode
                                        if (vo.getOtherData().containsKey("oldPollutantCode")) {
                                            // Each of these otherData values is cast to String, so
                                            // a number stored there throws ClassCastException and
                                            // fails the Observable.
                                            pollutant.setOldPollutantCode((String)vo.getOtherData().get("oldPollutantCode"));
                                        }
                                        // pollutantType
                                        if (vo.getOtherData().containsKey("pollutantType")) {
                                            pollutant.setPollutantType((String)vo.getOtherData().get("pollutantType"));
                                        }
                                        // unitAvg
                                        if (vo.getOtherData().containsKey("unitAvg")) {
                                            pollutant.setUnitAvg((String)vo.getOtherData().get("unitAvg"));
                                        }
                                        // unitCou
                                        if (vo.getOtherData().containsKey("unitCou")) {
                                            pollutant.setUnitCou((String)vo.getOtherData().get("unitCou"));
                                        }
                                        // datetypeLength
                                        if (vo.getOtherData().containsKey("datetypeLength")) {
                                            pollutant.setDatetypeLength((String)vo.getOtherData().get("datetypeLength"));
                                        }
                                        // dailyAvgStandard
                                        if (vo.getOtherData().containsKey("dailyAvgStandard")) {
                                            // dailyAvgStandard alone is copied as an Object with
                                            // no cast, so both numeric and text values are kept as
                                            // they arrived.
                                            Object dailyAvgValue = vo.getOtherData().get("dailyAvgStandard");
                                            pollutant.setDailyAvgStandard(dailyAvgValue);
                                        }
                                    }
                                    pollutants.add(pollutant);
                                }
                            }
                            return pollutants;
                        }
                    });
        }
    }

    @Override
    public Observable<PortInfoVo> queryPortInfo(String portCode, String berthCode) {
        // Makes the same call as EmissionRecordModel, with the fixed third argument and berthCode
        // passed as given.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getPortInfo(portCode, berthCode, "+port_name");
    }
}
