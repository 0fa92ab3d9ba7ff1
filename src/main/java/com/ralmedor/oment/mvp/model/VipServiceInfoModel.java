/*
 * Fetches the VIP service info for the customer-service page. fetchServiceInfo wraps the id in a
 * small JSON body, posts it through CHbtDataService and returns the raw response body for the
 * caller to read and parse.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonhbt.mvp.model.api.service.CHbtDataService;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.oment.mvp.contract.VipServiceInfoContract;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * 描述:客服页的会员服务信息
 */
@FragmentScope
public class VipServiceInfoModel extends BaseModel implements VipServiceInfoContract.Model {

    @Inject
    public VipServiceInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> fetchServiceInfo(String psinfoId) {
        // Sends {"id": "<id>"}, as PersonModel.fetchUserProfile does for the same VIP info.
        CommonRequestBody body = new CommonRequestBody("{\n" +
                "  \"id\": \"" + psinfoId + "\"\n" +
                "}");
        // With a null psinfoId, string concatenation yields the text null, so the posted body
        // becomes {"id": "null"} and not a JSON null.
        return mRepositoryManager.obtainRetrofitService(CHbtDataService.class).getPsVipType(body);
    }
}
