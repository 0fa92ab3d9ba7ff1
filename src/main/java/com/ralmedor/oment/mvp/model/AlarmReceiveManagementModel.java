/*
 * Network model for managing alert receivers, built on MonitorDetailModel. Most methods either
 * forward straight to an OmentDataService call or first wrap a JSON body in CommonRequestBody.
 * Entity arguments are serialized with the injected Gson, while id-only requests build a one-field
 * JSON object by string concatenation. The gson field is null after construction and after
 * onDestroy, so it must be injected before any serializing method runs.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonhbt.mvp.model.entity.MessageResult;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.oment.mvp.contract.AlarmReceiveManagementContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverDetail;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverSimple;
import com.ralmedor.oment.mvp.model.entity.BusinessPortOrganCustomize;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.mvp.model.entity.QianAnOtherUrl;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.online5.mvp.model.MonitorDetailModel;
import com.ralmedor.pcom.mvp.model.entity.EquipWithoutLineVo;
import com.ralmedor.pcom.mvp.model.entity.PcomTreeSearch;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class AlarmReceiveManagementModel extends MonitorDetailModel implements AlarmReceiveManagementContract.Model {
    /**
     * This class declares its own gson alongside the one in its parent chain. The injectors set
     * each copy separately, and the methods below resolve to this one.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AlarmReceiveManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> deleteAlertReceiver() {
        UserInfoUtil.getQianAnPsId();

        // No request is made here
        return null;
    }

    @Override
    public Observable<DataResult<String>> addAlertReceiver(AlertReceiverDetail input) {
        // The whole detail object is serialized, so every field Gson includes is sent; a null
        // input serializes to the JSON literal null.
        CommonRequestBody commonRequestBody = new CommonRequestBody(gson.toJson(input));
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).addAlertReceiver(commonRequestBody);
    }

    @Override
    public Observable<MessageResult> updateAlertReceiver(AlertReceiverDetail input) {
        CommonRequestBody commonRequestBody = new CommonRequestBody(gson.toJson(input));
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).updateAlertReceiver(commonRequestBody);
    }

    @Override
    public Observable<ResponseBody> exportReceiverList(String fileName, String payInfo) {
        // The third argument to exportReceiverList is always null here, and the raw ResponseBody
        // is returned so the caller handles the body stream itself.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).exportReceiverList(fileName, payInfo, null);
    }

    @Override
    public Observable<ListDataResult<AlertReceiverSimple>> getAlertReceiverList() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getAlertReceiverList();
    }

    @Override
    public Observable<ListDataResult<BusinessPortOrganCustomize>> getBusinessPortList(String psId) {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getBusinessPortOrganCustomizeList(psId);
    }

    @Override
    public Observable<DataResult<QianAnOtherUrl>> getOtherUrl() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPartnerOtherUrl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<MessageResult> getReceiverMessage(String receiverId) {
        // Builds a body of the form {"id": "<receiverId>"} by concatenation, so receiverId "42"
        // yields {"id": "42"}; a null receiverId becomes the quoted text "null".
        CommonRequestBody commonRequestBody = new CommonRequestBody("{\n" +
                "  \"id\": \""+ receiverId +"\"\n" +
                "}");
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).deleteAlertReceiver(commonRequestBody);
    }

    @Override
    public Observable<ResponseBody> getReceiverPayInfo(String receiverId) {
        return null;
    }

    @Override
    public Observable<DataResult<AlertReceiverDetail>> getAlertReceiverDetail(String id) {
        // Uses the same one-field body shape as above: for id "7" the service receives {"id": "7"}
        // spread over three lines, and JSON treats the line breaks as whitespace.
        CommonRequestBody commonRequestBody = new CommonRequestBody("{\n" +
                  "  \"id\": \""+ id +"\"\n" +
                  "}");
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getAlertReceiverDetail(commonRequestBody);
    }

    @Override
    public Observable<EquipWithoutLineVo> getEquipTree(PcomTreeSearch input) {
        // Gson serializes the search criteria, and the fixed first argument is passed through
        // unchanged on every call.
        String text = gson.toJson(input);
        CommonRequestBody commonRequestBody = new CommonRequestBody(text);
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getEquipWithoutLine("10b73cda88214ee2af4a235cfbc9e8f7", commonRequestBody);
    }

    @Override
    public Observable<DataResult<PsOrganPayInfo>> getPayInfo() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPsOrganPayInfo();
    }
}
