/*
 * Links a user to an enterprise through OmentDataService: it uploads license image results, reads
 * and updates enterprise info, checks existing relations, verifies a credit code and binds a
 * relation. Bean inputs are serialized with ToJsonUtil, the credit-code check builds its JSON by
 * hand, and the other calls pass plain arguments or none at all. Each method returns the Retrofit
 * Observable without subscribing, so no request runs until the caller subscribes.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonauthentication.mvp.model.entity.LicenseImgResult;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.oment.mvp.contract.FindRelationEnterpriseContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.PsInfoBean;
import com.ralmedor.commonsdk.utils.ToJsonUtil;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class FindRelationEnterpriseModel extends BaseModel implements FindRelationEnterpriseContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FindRelationEnterpriseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> uploadLicenseImg(LicenseImgResult licenseImgResult) {
        // Uses the commonsdk ToJsonUtil, the same one FillOrderModel uses.
        String params = ToJsonUtil.toJson(licenseImgResult);
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).saveLicenseImgResult(new CommonRequestBody(params));
    }

    @Override
    public Observable<ResponseBody> getEnterpriseInfo() {
        // Takes no arguments; which enterprise's info comes back is decided entirely by the
        // service call.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPsInfo();
    }

    @Override
    public Observable<ResponseBody> bindEnterprise(String userId, String relationEnterpriseId) {
        // The arguments reach verifyRelation in the opposite order to this method's parameters:
        // relationEnterpriseId first, then userId.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).verifyRelation(relationEnterpriseId, userId);
    }

    @Override
    public Observable<ResponseBody> verifyCreditCode(String userId, String creditCode, String clientEnterpriseId) {
        // Each value goes through String.valueOf and JSONObject.quote, which wraps it in quotes
        // and escapes quotes and backslashes. For example, a creditCode of a"b becomes "a\"b", and
        // a null userId is sent as the string "null" rather than a JSON null.
        String params = "{\n" +
                "  \"clientId\": "+JSONObject.quote(String.valueOf(userId))+",\n" +
                "  \"creditCode\": "+JSONObject.quote(String.valueOf(creditCode))+",\n" +
                "  \"clientEnterpriseId\": "+JSONObject.quote(String.valueOf(clientEnterpriseId))+"\n" +
                "}";

        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).saveEnterpriseRelation(new CommonRequestBody(params));
    }

    @Override
    public void onDestroy() {
        // After this, gson and application are null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ResponseBody> checkEnterpriseRelation() {
        // Takes no arguments; the check relies only on the service endpoint.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getOtherUrlRelation();
    }

    @Override
    public Observable<ResponseBody> saveEnterpriseInfo(PsInfoBean psInfoBean) {
        // Same serialization path as uploadLicenseImg, but the result is sent to updatePsInfo.
        String params = ToJsonUtil.toJson(psInfoBean);
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).updatePsInfo(new CommonRequestBody(params));
    }
}
