/*
 * Requests the details of a single news item. fetchNewsDetail wraps the id in a one-field JSON
 * body and returns the getNewsDetail Observable from OmentDataService as it is.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.oment.mvp.contract.NewsDetailContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.NewsDetailVO;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class NewsDetailModel extends BaseModel implements NewsDetailContract.Model {
    @Inject
    public NewsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<NewsDetailVO> fetchNewsDetail(String id) {
        // quote escapes and wraps the id, so an id of 42 produces {"id": "42"}. The id is always
        // sent as a JSON string, never as a number.
        final String json = "{\n" +
                "  \"id\": " + JSONObject.quote(id) + "\n" +
                "}";

        CommonRequestBody requestBody = new CommonRequestBody(json);

        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getNewsDetail(requestBody);
    }
}
