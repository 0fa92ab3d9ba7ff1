/*
 * Fragment-scoped model for the personal page that issues three remote reads and returns each as
 * an Observable for the presenter: a profile lookup by id, the account record and the organisation
 * payment info. Only the profile lookup builds a request body from its argument.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonhbt.mvp.model.api.service.CHbtDataService;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.oment.mvp.contract.PersonContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@FragmentScope
public class PersonModel extends BaseModel implements PersonContract.Model {

    @Inject
    public PersonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> fetchUserProfile(String id) {
        // The body is a JSON object holding the id as a string; for example, id 42 gives {"id":
        // "42"}.
        CommonRequestBody body = new CommonRequestBody("{\n" +
                "  \"id\": \""+id+"\"\n" +
                "}");
        return mRepositoryManager.obtainRetrofitService(CHbtDataService.class).getPsVipType(body);
    }

    @Override
    public Observable<ResponseBody> fetchAccountInfo() {
        // The Authorization header comes from the shared constant, not from the caller.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getUser(Constants.ACCOUNT_PARAM);
    }

    @Override
    public Observable<DataResult<PsOrganPayInfo>> getPayInfo() {
        CommonRequestBody body = new CommonRequestBody("");
        // The service call takes no parameters.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPsOrganPayInfo();
    }
}
