/*
 * Model for sub-account management. Entity arguments are turned into JSON with ToJsonUtil, id
 * arguments are concatenated into a one-field JSON string, and either result is wrapped in
 * CommonRequestBody before the matching OmentDataService call. It has no injected fields and no
 * onDestroy override, so the constructor alone fully prepares it.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.oment.mvp.contract.ChildAccountManageContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.ChildAccountDetailVO;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.mvp.model.entity.SubUserEditVo;
import com.ralmedor.commonsdk.utils.ToJsonUtil;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class ChildAccountManageModel extends BaseModel implements ChildAccountManageContract.Model {

    @Inject
    public ChildAccountManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ChildAccountDetailVO> getChildAccountDetail() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getSubUserList();
    }

    @Override
    public Observable<ResponseBody> addChildAccount(SubUserEditVo subUserEditVo) {
        // Serializes with ToJsonUtil rather than Gson, because this class holds no Gson instance.
        String json = ToJsonUtil.toJson(subUserEditVo);
        CommonRequestBody requestBody = new CommonRequestBody(json);
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).addSubUser(requestBody);
    }

    @Override
    public Observable<ResponseBody> editChildAccount(SubUserEditVo subUserEditVo) {
        // Uses the same serialization as addChildAccount, inlined into a single expression.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).updateSubUser(new CommonRequestBody(ToJsonUtil.toJson(subUserEditVo)));
    }

    @Override
    public Observable<ResponseBody> deleteChildAccount(String id) {
        // Produces {"id": "<id>"}: for example, id "abc" gives {"id": "abc"}, and a null id
        // becomes the quoted text "null".
        CommonRequestBody commonRequestBody = new CommonRequestBody("{\n" +
                "  \"id\": \""+ id +"\"\n" +
                "}");
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).deleteSubUser(commonRequestBody);
    }

    @Override
    public Observable<ResponseBody> getChildAccountList(String id) {
        // Uses the same shape keyed by userId instead, so id "5" gives {"userId": "5"}.
        CommonRequestBody requestBody = new CommonRequestBody("{\n" +
                "  \"userId\": \""+ id +"\"\n" +
                "}");
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).enableSubUser(requestBody);
    }

    @Override
    public Observable<DataResult<PsOrganPayInfo>> getPayInfo() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPsOrganPayInfo();
    }
}
