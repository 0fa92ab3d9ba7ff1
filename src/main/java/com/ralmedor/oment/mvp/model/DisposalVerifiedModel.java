/*
 * Loads the detail of an alarm or abnormal disposal record by id, downloads attached files and
 * reads the stored psInfoId for the verified-disposal screen. Detail methods wrap the id into a
 * JSON body with GenerateJsonRequestUtil.buildIdRequest, while downloads pass their two strings
 * straight to the service. Each network method builds a service Observable and feeds it to
 * flatMap, then returns the stream of a second identical call made inside apply.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.app.AppLifecyclesImpl;
import com.ralmedor.oment.mvp.contract.DisposalVerifiedContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalDetailInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfoDetailVO;
import com.ralmedor.online5.utils.GenerateJsonRequestUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class DisposalVerifiedModel extends BaseModel implements DisposalVerifiedContract.Model {
    @Inject
    public DisposalVerifiedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取异常研判详情
     */
    @Override
    public Observable<AbnormalDisposalDetailInfo> getAbnormalDisposalDetail(String id) {
        // Built once here and captured by apply, so each subscription asks for the same id.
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

    /**
     * 获取警情研判详情
     */
    @Override
    public Observable<AlarmDisposalInfoDetailVO> getAlarmDisposalDetail(String id) {
        // Same id body as the abnormal detail, sent to queryAlarmDisposalDetail instead.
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

    @Override
    public String getSavedPsInfoId() {
        // Reads the psInfoId key with an empty-string default, the same lookup AlarmVerifiedModel
        // and DisposalVerifyModel use.
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "psInfoId", "").toString();
    }

    /**
     * The two strings go to downloadFile in the order given. The contract names them fileBaseUrl
     * and path while here they are id and flag, so callers must keep the positional order.
     */
    @Override
    public Observable<ResponseBody> downloadDisposalFile(String id, String flag) {
        // No JSON body is built for downloads, and the raw ResponseBody stream from the second
        // downloadFile call in apply is what subscribers read.
        return Observable.just(mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .downloadFile(id, flag))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(Observable<ResponseBody> abnormalDisposalDetailInfoObservable) throws Exception {
                        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                                .downloadFile(id, flag);
                    }
                });
    }
}
