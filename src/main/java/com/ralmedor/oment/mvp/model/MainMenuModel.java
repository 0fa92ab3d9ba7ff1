/*
 * Activity-scoped data layer for a main menu, built on PsInfoIdModel: each method returns an
 * Observable from the OmentDataService Retrofit service obtained through the repository manager,
 * some with a JSON CommonRequestBody built in place. Only getServerList routes through the
 * OmentCommonCache RxCache provider, keyed by the search text; the other calls pass the service
 * result through unchanged.
 */
package com.ralmedor.oment.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.oment.mvp.contract.MainMenuContract;
import com.ralmedor.oment.mvp.model.api.cache.OmentCommonCache;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.AnnouncementDetail;
import com.ralmedor.oment.mvp.model.entity.BusinessSubUserVo;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.EleOperationJudgementBean;
import com.ralmedor.oment.mvp.model.entity.ListDataResultPs;
import com.ralmedor.oment.mvp.model.entity.PsOrganDetail;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.mvp.model.entity.PsOrganSubVo;
import com.ralmedor.oment.mvp.model.entity.ServerListVO;
import com.ralmedor.online5.mvp.model.PsInfoIdModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class MainMenuModel extends PsInfoIdModel implements MainMenuContract.Model {
    @Inject
    Gson gson;

    @Inject
    public MainMenuModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ListDataResult<PsOrganSubVo>> getSubOrgans() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPsOrganSubs();
    }

    @Override
    public Observable<ResponseBody> fetchMenuConfig() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getMenuConfig();
    }

    @Override
    public Observable<ServerListVO> getServerList(String search) {
        // JSONObject.quote escapes the text and adds the surrounding quotes, so a search
        // containing quotes still yields valid JSON; a null search becomes the quoted text null
        // through String.valueOf.
        String json = "{\n" +
                "  \"search\": " + JSONObject.quote(String.valueOf(search)) + "\n" +
                "}";
        CommonRequestBody commonRequestBody = new CommonRequestBody(json);
        // Wrapping with just and flatMap hands the unsubscribed service Observable to the cache
        // provider, which decides whether it is used.
        return Observable.just(mRepositoryManager.obtainRetrofitService(OmentDataService.class).getServerList(commonRequestBody)).flatMap(new Function<Observable<ServerListVO>, ObservableSource<ServerListVO>>() {
            @Override
            public ObservableSource<ServerListVO> apply(Observable<ServerListVO> responseVoObservable) throws Exception {
                // EvictDynamicKey(false) keeps any stored entry, so a repeated search reuses the
                // cached result; each search text has its own key, for example getServerListabc
                // for abc.
                return mRepositoryManager.obtainCacheService(OmentCommonCache.class).getServerList(responseVoObservable, new DynamicKey("getServerList" + search), new EvictDynamicKey(false));
            }
        });
    }

    @Override
    public Observable<ListDataResultPs<PsOrganDetail>> getOrganDetails() {
        // The request body is built from an empty string and sent with Constants.COMMON_HEADER.
        CommonRequestBody commonRequestBody = new CommonRequestBody("");
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPsList(Constants.COMMON_HEADER, commonRequestBody);
    }

    @Override
    public Observable<DataResult<PsOrganPayInfo>> getPayInfo() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPsOrganPayInfo();
    }

    @Override
    public Observable<ResponseBody> addBusinessUser(String organCode, String subcode, String name) {
        // The three parameters go through in the same order to the service method getPsMapping.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPsMapping(organCode, subcode, name);
    }

    /**
     * Only delegates to the base class; the injected gson field is left as it is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<DataResult<AnnouncementDetail>> getAnnouncementDetail() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPcomVipRemainingEndMsg();
    }

    @Override
    public Observable<DataResult<EleOperationJudgementBean>> getJudgementBean(String type) {
        // The type is inserted by concatenation, so type 3 sends {"id": "3"}.
        String json = "{\n" +
                "  \"id\": \"" + type + "\"" +
                "}";
        CommonRequestBody body = new CommonRequestBody(json);
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).judgeEleOperation(body);
    }

    @Override
    public Observable<DataResult<BusinessSubUserVo>> getBusinessSubUsers() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getSubUser();
    }

    @Override
    public Observable<ResponseBody> fetchStatus() {
        // Uses the same fixed Constants.COMMON_HEADER as getOrganDetails.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getUser(Constants.COMMON_HEADER);
    }

}
