/*
 * Serves the activity-scoped standing book type detail screen with the same type endpoints that
 * the fragment model also uses: get one type, list types, save, update and delete. Each call
 * obtains the CHbtDataService proxy from the repository manager and returns its Observable
 * directly. Save and update serialize the type with the injected Gson into a CommonRequestBody,
 * and that Gson is cleared in onDestroy.
 */
package com.ralmedor.commonhbt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonhbt.mvp.contract.StandingBookTypeDetailContract;
import com.ralmedor.commonhbt.mvp.model.api.service.CHbtDataService;
import com.ralmedor.commonhbt.mvp.model.entity.BusinessStandingBookType;
import com.ralmedor.commonhbt.mvp.model.entity.DataResult;
import com.ralmedor.commonsdk.core.CommonRequestBody;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class StandingBookTypeDetailModel extends BaseModel implements StandingBookTypeDetailContract.Model {
    /**
     * Injected after construction and set to null in onDestroy. The save and update methods throw
     * NullPointerException if they are called outside that window.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StandingBookTypeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DataResult<String>> saveStandingBookType(BusinessStandingBookType businessStandingBookType) {
        return  mRepositoryManager.obtainRetrofitService(CHbtDataService.class)
                .addBusinessStandType(new CommonRequestBody(gson.toJson(businessStandingBookType)));
    }

    @Override
    public Observable<DataResult<String>> updateStandingBookType(BusinessStandingBookType businessStandingBookType) {
        // The JSON is built when this method is called, so the body reflects the entity at that
        // moment.
        return  mRepositoryManager.obtainRetrofitService(CHbtDataService.class)
                .updateStandingBookContratType(new CommonRequestBody(gson.toJson(businessStandingBookType)));    }

    @Override
    public Observable<DataResult<List<BusinessStandingBookType>>> getStandingBookTypeList(String key) {
        // A null key leaves out the "name" query parameter, because Retrofit omits null query
        // values.
        return  mRepositoryManager.obtainRetrofitService(CHbtDataService.class)
                .getStandingBookContratList(key);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references once the framework destroys the model. No request can
        // be built after this.
        this.gson = null;
        this.application = null;
    }
    @Override
    public Observable<DataResult<String>> deleteStandingBookType(String id) {
        return  mRepositoryManager.obtainRetrofitService(CHbtDataService.class)
                .deleteStandingBookType(id);
    }

    @Override
    public Observable<DataResult<BusinessStandingBookType>> getStandingBookType(String bookId) {
        return  mRepositoryManager.obtainRetrofitService(CHbtDataService.class)
                .getStandingBookDetail(bookId);
    }

}
