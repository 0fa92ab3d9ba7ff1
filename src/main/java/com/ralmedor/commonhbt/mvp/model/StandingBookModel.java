/*
 * Provides the data layer for a fragment-scoped standing book screen: records, their types and
 * their file attachments. Each method asks the injected repository manager for the CHbtDataService
 * proxy and returns that service's Observable without transforming it. Write and paging methods
 * turn their argument into JSON with the injected Gson and wrap the text in a CommonRequestBody.
 * Lookups and deletes pass a string id straight through. The Gson field is set by field injection
 * after construction and cleared in onDestroy, so every JSON-building method must be called
 * between those two points.
 */
package com.ralmedor.commonhbt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonhbt.mvp.contract.StandingBookContract;
import com.ralmedor.commonhbt.mvp.model.api.service.CHbtDataService;
import com.ralmedor.commonhbt.mvp.model.entity.Attach;
import com.ralmedor.commonhbt.mvp.model.entity.BusinessStandingBookInfo;
import com.ralmedor.commonhbt.mvp.model.entity.BusinessStandingBookType;
import com.ralmedor.commonhbt.mvp.model.entity.DataResult;
import com.ralmedor.commonhbt.mvp.model.entity.MessageResult;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataQuery;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataResult;
import com.ralmedor.commonsdk.core.CommonRequestBody;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

@FragmentScope
public class StandingBookModel extends BaseModel implements StandingBookContract.Model {
    /**
     * Filled in by Dagger field injection after the constructor runs, so it must not be used from
     * the constructor. Every save, update and page method depends on it.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * BaseModel keeps this manager as mRepositoryManager, which is the only source of the service
     * proxies used below.
     */
    @Inject
    public StandingBookModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Despite its name, this calls getStandingBookDetail, which sends bookId as the "id" query
     * parameter and expects a single BusinessStandingBookType.
     */
    @Override
    public Observable<DataResult<BusinessStandingBookType>> getStandingBookType(String bookId) {
        return  mRepositoryManager.obtainRetrofitService(CHbtDataService.class)
                .getStandingBookDetail(bookId);
    }

    /**
     * The multipart body is forwarded as is, so the caller must build the parts and boundary.
     */
    @Override
    public Observable<Attach> uploadFile(MultipartBody multipartBody) {
        return  mRepositoryManager.obtainRetrofitService(CHbtDataService.class)
                .uploadFile(multipartBody);
    }

    @Override
    public Observable<MessageResult> updateStandingBook(BusinessStandingBookInfo businessStandingBookInfo) {
        // gson.toJson runs now, when the method is called, not when the Observable is subscribed,
        // so later changes to the entity are not sent.
        return  mRepositoryManager.obtainRetrofitService(CHbtDataService.class)
                .updateStandingBook(new CommonRequestBody(gson.toJson(businessStandingBookInfo)));
    }

    /**
     * The key is sent as the "name" query parameter. Retrofit drops a null query value, so a null
     * key produces a request with no name parameter at all.
     */
    @Override
    public Observable<DataResult<List<BusinessStandingBookType>>> getStandingBookTypeList(String key) {
        return  mRepositoryManager.obtainRetrofitService(CHbtDataService.class)
                .getStandingBookContratList(key);
    }

    @Override
    public Observable<Attach> getFileInfo(String fileId) {
        return mRepositoryManager.obtainRetrofitService(CHbtDataService.class).getAttachInfo(fileId);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are released.
        super.onDestroy();
        // After this line, calling any method that uses gson.toJson throws NullPointerException,
        // so no request may be built after destroy.
        this.gson = null;
        this.application = null;
    }

    /**
     * 删除台账类别
     * @param id
     * @return
     */
    @Override
    public Observable<DataResult<String>> deleteStandingBookType(String id) {
        return  mRepositoryManager.obtainRetrofitService(CHbtDataService.class)
                .deleteStandingBookType(id);
    }

    /**
     * 删除台账
     * @param id
     * @return
     */
    @Override
    public Observable<DataResult<String>> deleteStandingBook(String id) {
        return  mRepositoryManager.obtainRetrofitService(CHbtDataService.class)
                .deleteStandingBook(id);
    }

    /**
     * 下载
     * @param fileId
     * @return
     */
    @Override
    public Observable<ResponseBody> downloadFile(String fileId) {
        // Returns the raw response body with no converter applied. The subscriber has to read and
        // close it.
        return mRepositoryManager.obtainRetrofitService(CHbtDataService.class).downloadAttach(fileId);
    }

    /**
     * 更新台账类别
     * @param businessStandingBookType
     * @return
     */
    @Override
    public Observable<DataResult<String>> updateStandingBookType(BusinessStandingBookType businessStandingBookType) {
        return  mRepositoryManager.obtainRetrofitService(CHbtDataService.class)
                .updateStandingBookContratType(new CommonRequestBody(gson.toJson(businessStandingBookType)));
    }

    /**
     * 新增台账类别
     * @param businessStandingBookType
     * @return
     */
    @Override
    public Observable<DataResult<String>> saveStandingBookType(BusinessStandingBookType businessStandingBookType) {
        return  mRepositoryManager.obtainRetrofitService(CHbtDataService.class)
                .addBusinessStandType(new CommonRequestBody(gson.toJson(businessStandingBookType)));
    }

    /**
     * 获取台账
     * @param businessStandingBookInfoPageDataQuery
     * @return
     */
    @Override
    public Observable<PageDataResult<BusinessStandingBookInfo>> getStandingBookPage(PageDataQuery<BusinessStandingBookInfo> businessStandingBookInfoPageDataQuery) {
        // The whole query object is serialized, including its paging fields and its
        // BusinessStandingBookInfo filter, into one JSON body.
        return  mRepositoryManager.obtainRetrofitService(CHbtDataService.class)
                .getStandingBookPage(new CommonRequestBody(gson.toJson(businessStandingBookInfoPageDataQuery)));
    }


    @Override
    public Observable<MessageResult> saveStandingBook(BusinessStandingBookInfo businessStandingBookInfo) {
        // This differs from updateStandingBook only in the endpoint: add instead of update. Both
        // send the same JSON form of the entity.
        return  mRepositoryManager.obtainRetrofitService(CHbtDataService.class)
                .addStandingBook(new CommonRequestBody(gson.toJson(businessStandingBookInfo)));    }


}
