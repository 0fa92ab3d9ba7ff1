/*
 * Looks up system users for an activity. searchSystemUser turns its paging and filter arguments
 * into a JSON body and posts it to OmentDataService, while getSystemUserInfo sends a single id to
 * AuDataService. Both methods wrap their JSON string in a CommonRequestBody and return the
 * Retrofit Observable without subscribing. All other members come from PersonModel.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.commonauthentication.mvp.model.api.service.AuDataService;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.oment.mvp.contract.DevUserSearchContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.SystemUserVO;
import com.ralmedor.online5.utils.GenerateJsonRequestUtil;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class DevUserSearchModel extends PersonModel implements DevUserSearchContract.Model {
    @Inject
    public DevUserSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SystemUserVO> searchSystemUser(int page, String account, String mobile, String company, int rows) {
        // The arguments are handed on in the order page, account, mobile, company, rows.
        String params = GenerateJsonRequestUtil.generateSystemUserJson(page, account, mobile, company, rows);
        CommonRequestBody commonRequestBody = new CommonRequestBody(params);
        return mRepositoryManager
                .obtainRetrofitService(OmentDataService.class)
                .getSysUserPage(commonRequestBody);
    }

    @Override
    public Observable<ResponseBody> getSystemUserInfo(String id) {
        // The id is placed between quotes just as it is given; for an id of 42 the body is
        // {"id":"42"}.
        String params = "{\"id\":\"" + id + "\"}";
        CommonRequestBody commonRequestBody = new CommonRequestBody(params);
        return mRepositoryManager
                .obtainRetrofitService(AuDataService.class)
                .getUserById(commonRequestBody);
    }
}
