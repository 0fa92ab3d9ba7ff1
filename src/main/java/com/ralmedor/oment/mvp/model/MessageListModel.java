/*
 * Fetches message data. fetchMessageStatus returns the service's video call list as a raw
 * ResponseBody, while loadMessages sends a paged search request and emits MessageInfoVO results.
 * Both methods get OmentDataService from the inherited repository manager.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.oment.mvp.contract.MessageListContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class MessageListModel extends BaseModel implements MessageListContract.Model {
    @Inject
    public MessageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> fetchMessageStatus() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getVideoCallList();
    }

    /**
     * The body follows the sample below: pageSize becomes length, startTime is quoted into search,
     * and startLimit becomes start. For example, ("x", 20, 40) gives {"length": 20, "search": "x",
     * "start": 40}. The numbers are concatenated as they are, so no range is checked.
     */
    @Override
    public Observable<MessageInfoVO> loadMessages(String startTime, int pageSize, int startLimit) {
        // {"length":100,"search":"","start":0}
        String params = "{\n" +
                "  \"length\": " + pageSize + ",\n" +
                "  \"search\": " + JSONObject.quote(startTime) + ",\n" +
                "  \"start\": " + startLimit + "\n" +
                "}";

        CommonRequestBody requestBody = new CommonRequestBody(params);

        // The stream the caller receives is the one returned from apply: a searchPsMessagePage
        // call with the same request body, flattened into the resulting Observable.
        return Observable.just(mRepositoryManager.obtainRetrofitService(OmentDataService.class).searchPsMessagePage(requestBody)).flatMap(new Function<Observable<MessageInfoVO>,
                ObservableSource<MessageInfoVO>>() {
            @Override
            public ObservableSource<MessageInfoVO> apply(Observable<MessageInfoVO> observable) throws Exception {
                return mRepositoryManager.obtainRetrofitService(OmentDataService.class).searchPsMessagePage(requestBody);
            }
        });
    }
}
