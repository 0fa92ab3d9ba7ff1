/*
 * Builds the RxJava requests a home screen needs from the data service: today's status of each
 * monitoring port for a company, a page of data, one port's details and a data export. Each method
 * obtains the Retrofit service from the injected repository manager and returns its Observable
 * unsubscribed, so nothing is sent until a caller subscribes. Only the port status query
 * transforms the response itself. It picks one of two endpoints by user type and, for gateway
 * users, parses the raw JSON into the same list type the other endpoint returns.
 */
package com.ralmedor.online5.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.online5.mvp.contract.PsHomeContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.PagePortStatusPageVO;
import com.ralmedor.online5.mvp.model.entity.PortInfoVo;
import com.ralmedor.online5.utils.UserInfoUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ================================================
 * {@link IModel} 的实现类, 由 {@link Dagger} 令其静默注入{@link IRepositoryManager}
 */
@FragmentScope
public class PsHomeModel extends BaseModel implements PsHomeContract.Model {
    @Inject
    Gson mGson;

    @Inject
    public PsHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected Gson reference on destroy, after the base class cleanup has run.
        this.mGson = null;

    }

    /**
     * 查询各监测点状态
     */
    @Override
    public Observable<List<PagePortStatusPageVO>> loadPagePortStatus(String companyId) {
        // The window always covers the current calendar day in device local time: the date
        // formatted as yyyy-MM-dd is extended to that day's 00:00:00 and 23:59:59.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String date = DateUtils.formatDate(new Date(), sf);
        // Gateway users get the raw body, parsed by hand. Otherwise the service already returns the
        // typed list.
        if (UserInfoUtil.isGatewayUser()) {
            //查询各监测点状态
            return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                    .queryPortStatus(
                            companyId,
                            date + " 00:00:00",
                            date + " 23:59:59"
                    ).map(new Function<ResponseBody, List<PagePortStatusPageVO>>() {
                        @Override
                        public List<PagePortStatusPageVO> apply(ResponseBody responseBody) throws Exception {
                            // A response body can be read only once, so it is turned into a string
                            // a single time here. A parse failure, or a port entry lacking id,
                            // portName or portStatus (getString throws JSONException), ends the
                            // Observable with an error.
                            JSONObject portInfoQueryVoJsonObject = new JSONObject(responseBody.string());
                            List<PagePortStatusPageVO> portInfoQueryVoList = new ArrayList<>();
                            // A missing _embedded object or portInfoQueryVoes array yields an
                            // empty list rather than an error.
                            if (portInfoQueryVoJsonObject.has("_embedded")) {
                                JSONObject pojo = portInfoQueryVoJsonObject.getJSONObject("_embedded");
                                if (pojo.has("portInfoQueryVoes")) {
                                    JSONArray portInfoQueryVoArray = pojo.getJSONArray("portInfoQueryVoes");
                                    if (portInfoQueryVoArray.length() > 0) {
                                        for (int i = 0; i < portInfoQueryVoArray.length(); i++) {
                                            JSONObject portInfo = (JSONObject) portInfoQueryVoArray.get(i);
                                            PagePortStatusPageVO portInfoQueryVo = new PagePortStatusPageVO();
                                            portInfoQueryVo.setPortId(portInfo.getString("id"));
                                            portInfoQueryVo.setPortName(portInfo.getString("portName"));
                                            portInfoQueryVo.setPortStatus(portInfo.getString("portStatus"));
                                            portInfoQueryVoList.add(portInfoQueryVo);
                                        }
                                    }
                                }
                            }
                            return portInfoQueryVoList;
                        }
                    });
        } else {
            //查询各监测点状态
            return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                    .getPortStatusList(
                            companyId,
                            date + " 00:00:00",
                            date + " 23:59:59"
                    );
        }
    }

    /**
     * @param companyId     污染源id
     * @param startDateTime 数据开始时间
     * @param endDateTime   数据结束时间
     * @param currPage      页数
     * @param pageSize      单页条数
     * @param dataType      数据类型
     */
    @Override
    public Observable<ResponseBody> downloadHomeData(String companyId, String startDateTime, String endDateTime, int currPage, int pageSize, String dataType) {
        // dataType must not be null, since equals is called on it. Only the exact value "1"
        // selects the type-one endpoint, and both endpoints receive the same arguments, dataType
        // included.
        if (dataType.equals("1")) {
            return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                    .getDataPageOfTypeOne(companyId, startDateTime, endDateTime, currPage, pageSize, dataType, "0", null);
        } else {
            return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                    .getDataPage(companyId, startDateTime, endDateTime, currPage, pageSize, dataType, "0", null);

        }
    }

    @Override
    public Observable<PortInfoVo> loadPortInfo(String pk) {
        // Only the key is sent; the other two service arguments are null.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getPortInfo(pk, null, null);
    }

    @Override
    public Observable<ResponseBody> exportHomeData(String companyId,String startDateTime, String endDateTime, String dataTypeId, String endPageNo, String portType) {
                 // Fixed string and number arguments are sent alongside the caller's values. Of
                 // this method's parameters, only companyId, the time range, portType, dataTypeId
                 // and endPageNo vary per call.
                 return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .exportData("2031", "2061", companyId, startDateTime,
                        null, portType, "",
                        endDateTime, "-minDataTime", 0, 99999,
                        dataTypeId, endPageNo, "1", "1", "1");
    }

}
