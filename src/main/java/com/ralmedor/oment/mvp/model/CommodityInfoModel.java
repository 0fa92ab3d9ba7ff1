/*
 * Puts the backend calls behind CommodityInfoContract.Model: fee calculations for an open-info
 * port, payment info, discount users, submission of open-info records, station counts and the
 * ammeter list. Each method gets a Retrofit service from the inherited repository manager and
 * returns the call's Observable unchanged; nothing here subscribes to it. Two request bodies are
 * hand-built JSON strings, and submitOpenInfo serializes its list with the injected Gson.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrderOpenInfoPortInfoVo;
import com.ralmedor.commonhbt.mvp.model.entity.MessageResult;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.oment.mvp.contract.CommodityInfoContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.CalculateVO;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.DiscountUserBean;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.online5.mvp.model.MonitorDetailModel;
import com.ralmedor.pcom.mvp.model.api.service.ElectricityDataService;
import com.ralmedor.pcom.mvp.model.entity.PComAllCountVO;
import com.ralmedor.pcom.mvp.model.entity.PsAmmeterListTSVO;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CommodityInfoModel extends MonitorDetailModel implements CommodityInfoContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CommodityInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The daily, monthly and yearly calculations differ only in the endpoint they call; the id is
     * passed through as given.
     */
    @Override
    public Observable<DataResult<CalculateVO>> calculateDaily(String openInfoPortId) {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getCalculateExpenseOpenInfo(openInfoPortId);
    }

    @Override
    public Observable<DataResult<CalculateVO>> calculateMonthly(String openInfoPortId) {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getCalculateExpenseOl(openInfoPortId);
    }

    @Override
    public Observable<DataResult<CalculateVO>> calculateYearly(String openInfoPortId) {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getCalculateExpensePcom(openInfoPortId);
    }

    @Override
    public Observable<DataResult<PsOrganPayInfo>> getPayInfo() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPsOrganPayInfo();
    }

    /**
     * A null list is replaced by an empty one, so the body is the JSON array [] rather than Gson's
     * null. This needs gson to be injected and must not run after onDestroy has cleared it.
     */
    @Override
    public Observable<MessageResult> submitOpenInfo(List<InvoiceOrderOpenInfoPortInfoVo> infos) {
        if (null == infos) {
            infos = new ArrayList<>();
        }
        String json = gson.toJson(infos);
        CommonRequestBody body = new CommonRequestBody(json);
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).saveTrialBusinessOpenInfo(body);
    }

    @Override
    public Observable<DataResult<List<DiscountUserBean>>> getDiscountUsers() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getRegionManagerDiscountList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The body is built by concatenation, with psId inserted as is: for psId 42 it is {"id":
     * "42"}, and a null psId is sent as the text "null". The empty HashMap fills the service's
     * first argument with no entries.
     */
    @Override
    public Observable<PComAllCountVO> getAllCount(String psId) {
        String data = "{\n" +
                "  \"id\": \"" + psId + "\"" +
                "\n}";
        CommonRequestBody requestBody = new CommonRequestBody(data);
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class)
                .getPsCount(new HashMap(), requestBody);
    }

    /**
     * Asks the electricity service for rows from start 1 with length 9999, using the station id
     * from UserInfoUtil.getPowerPsId and empty ammeter and equipment name filters. This
     * UserInfoUtil is the oment one, not the one CollectedInfoModel uses.
     */
    @Override
    public Observable<PsAmmeterListTSVO> getAmmeterList() {
        String data = "{\n" +
                "    \"start\": 1,\n" +
                "    \"length\": 9999,\n" +
                "    \"search\": {\n" +
                "        \"psId\": \"" + UserInfoUtil.getPowerPsId() + "\",\n" +
                "        \"ammeterName\": \"\",\n" +
                "        \"equipName\": \"\"\n" +
                "    }\n" +
                "}";
        CommonRequestBody requestBody = new CommonRequestBody(data);
        return mRepositoryManager.obtainRetrofitService(ElectricityDataService.class)
                .getPsAmmeterList(requestBody);
    }
}
