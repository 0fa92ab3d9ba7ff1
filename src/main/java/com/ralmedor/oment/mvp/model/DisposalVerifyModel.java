/*
 * Carries the network and preference work of the screen where a disposal is filled in and sent.
 * Detail lookups wrap an id with buildIdRequest and the dictionary lookup builds its JSON by hand.
 * Staging and submitting both serialize the same SavePsDisposalParamsVO with ToJsonUtil but post
 * to different endpoints, and uploads pass id, name, type and a multipart body straight to the
 * service. Every network method builds a service Observable and passes it to flatMap, then returns
 * the stream of a second identical call made inside apply.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.commonsdk.utils.ToJsonUtil;
import com.ralmedor.oment.app.AppLifecyclesImpl;
import com.ralmedor.oment.mvp.contract.DisposalVerifyContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalDetailInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfoDetailVO;
import com.ralmedor.online5.mvp.model.entity.DisposalDictionaryVO;
import com.ralmedor.online5.mvp.model.entity.SavePsDisposalParamsVO;
import com.ralmedor.online5.utils.GenerateJsonRequestUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

@ActivityScope
public class DisposalVerifyModel extends BaseModel implements DisposalVerifyContract.Model {
    @Inject
    public DisposalVerifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取异常研判详情
     */
    @Override
    public Observable<AbnormalDisposalDetailInfo> getAbnormalDisposalDetail(String id) {
        // Built once per call and captured by apply, so resubscribing repeats the request for the
        // same id.
        CommonRequestBody body = new CommonRequestBody(GenerateJsonRequestUtil.buildIdRequest(id));
        return Observable.just(mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .queryAbnormalDisposalDetail(body))
                .flatMap(new Function<Observable<AbnormalDisposalDetailInfo>, ObservableSource<AbnormalDisposalDetailInfo>>() {
                    @Override
                    public ObservableSource<AbnormalDisposalDetailInfo> apply(Observable<AbnormalDisposalDetailInfo> abnormalDisposalDetailInfoObservable) throws Exception {
                        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                                .queryAbnormalDisposalDetail(body);
                    }
                });

    }

    @Override
    public Observable<DisposalDictionaryVO> getDisposalDictionary(String param) {
        // The param is placed between the quotes exactly as given, so for param A1 the body is
        // {"id": "A1"} with the newlines shown, and a null param yields the text null inside the
        // quotes.
        String jsonBody = "{\n" +
                "  \"id\": \"" + param + "\"\n" +
                "}";
        // Unlike the detail lookups, this body skips GenerateJsonRequestUtil and is sent to
        // queryDisposalDictionary as written.
        CommonRequestBody body = new CommonRequestBody(jsonBody);
        return Observable.just(mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .queryDisposalDictionary(body))
                .flatMap(new Function<Observable<DisposalDictionaryVO>, ObservableSource<DisposalDictionaryVO>>() {
                    @Override
                    public ObservableSource<DisposalDictionaryVO> apply(Observable<DisposalDictionaryVO> disposalDictionaryVOObservable) throws Exception {
                        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                                .queryDisposalDictionary(body);
                    }
                });
    }

    /**
     * 获取警情研判详情
     */
    @Override
    public Observable<AlarmDisposalInfoDetailVO> getAlarmDisposalDetail(String id) {
        // Same id body as the abnormal detail, sent to queryAlarmDisposalDetail.
        CommonRequestBody body = new CommonRequestBody(GenerateJsonRequestUtil.buildIdRequest(id));
        return Observable.just(mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .queryAlarmDisposalDetail(body))
                .flatMap(new Function<Observable<AlarmDisposalInfoDetailVO>, ObservableSource<AlarmDisposalInfoDetailVO>>() {
                    @Override
                    public ObservableSource<AlarmDisposalInfoDetailVO> apply(Observable<AlarmDisposalInfoDetailVO> alarmDisposalInfoDetailVOObservable) throws Exception {
                        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                                .queryAlarmDisposalDetail(body);
                    }
                });

    }

    /**
     * 暂存
     */
    @Override
    public Observable<ResponseBody> saveDisposal(SavePsDisposalParamsVO params) {
        // Serializes the whole form object. Staging and submitting send identical JSON and differ
        // only in the endpoint, which is stagePsDisposal here.
        CommonRequestBody body = new CommonRequestBody(ToJsonUtil.toJson(params));
        return Observable.just(mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .stagePsDisposal(body))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(Observable<ResponseBody> responseBodyObservable) throws Exception {
                        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                                .stagePsDisposal(body);
                    }
                });

    }

    /**
     * 提交
     */
    @Override
    public Observable<ResponseBody> submitDisposal(SavePsDisposalParamsVO params) {
        // Same serialization as saveDisposal, posted to submitPsDisposal instead.
        CommonRequestBody body = new CommonRequestBody(ToJsonUtil.toJson(params));
        return Observable.just(mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .submitPsDisposal(body))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(Observable<ResponseBody> responseBodyObservable) throws Exception {
                        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                                .submitPsDisposal(body);
                    }
                });

    }

    @Override
    public String getSavedPsInfoId() {
        // Empty-string default for the psInfoId key, with the value turned into a String by
        // toString before it is returned.
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "psInfoId", "").toString();
    }

    /**
     * 上传附件
     */
    @Override
    public Observable<ResponseBody> uploadDisposalFile(String id, String fileName, String fileType, MultipartBody files) {
        // The multipart body and the three strings are handed to uploadFile unchanged, with no
        // JSON wrapper. The parameter named id here is the one the contract calls fileId.
        return Observable.just(mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .uploadFile(id, fileName, fileType, files))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(Observable<ResponseBody> responseBodyObservable) throws Exception {
                        // Repeats the upload with the same captured arguments, and this second
                        // call's stream is what subscribers receive.
                        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                                .uploadFile(id, fileName, fileType, files);
                    }
                });

    }
}
