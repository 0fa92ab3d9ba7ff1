/*
 * Network model for binding monitor users. Each method gets the OmentDataService proxy from the
 * inherited repository manager and returns that service's Observable untouched. Only bindUser
 * builds a request body; the fetch and delete calls send none. onDestroy clears the injected gson
 * and application fields.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.oment.mvp.contract.MappingMonitorUserContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class MappingMonitorUserModel extends BaseModel implements MappingMonitorUserContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MappingMonitorUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> bindUser(String loginId, String password) {
        // JSONObject.quote escapes and wraps each value, so a loginId of a"b is sent as "a\"b" and
        // the body stays valid JSON. The line breaks and spaces in the template do not change how
        // it parses.
        String reqJson = "{\n" +
                "            \"loginId\": " + JSONObject.quote(loginId) + ",\n" +
                "                \"password\": " + JSONObject.quote(password) + "\n" +
                "        }";

        CommonRequestBody requestBody = new CommonRequestBody(reqJson);

        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).mapMonitorUser(requestBody);
    }

    @Override
    public Observable<ResponseBody> fetchBoundUsers() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getMonitorUser();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        // Both fields are null after this, so any later use of gson or application in this model
        // would throw NullPointerException.
        this.application = null;
    }

    @Override
    public Observable<ResponseBody> deleteUser() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).deleteMonitorUser();
    }
}
