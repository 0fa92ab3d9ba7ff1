/*
 * Backs the alarm and abnormal verification list screens. Each fetch method turns dates, paging
 * and a query string into a JSON request body and returns the Retrofit Observable for the matching
 * list endpoint, while three small methods read or write SharedPreferences through
 * AppLifecyclesImpl.appContext. The body is built and the service obtained when a method is
 * called, not when its result is subscribed. The current and history variants of each list call
 * the same service method and differ only in which GenerateJsonRequestUtil builder shapes the
 * body.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.app.AppLifecyclesImpl;
import com.ralmedor.oment.mvp.contract.AlarmVerifiedContract;
import com.ralmedor.online5.mvp.model.PsInfoIdModel;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfo;
import com.ralmedor.online5.utils.GenerateJsonRequestUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class AlarmVerifiedModel extends PsInfoIdModel implements AlarmVerifiedContract.Model {
    @Inject
    public AlarmVerifiedModel(IRepositoryManager repositoryManager) {
        // The superclass keeps this manager, and the fetch methods reach it as mRepositoryManager
        // to obtain OnlineDataService.
        super(repositoryManager);
    }

    @Override
    public String getSavedPsInfoId() {
        // Passes an empty string as the default for the psInfoId key, and turns the stored value
        // into a String with toString before returning it.
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "psInfoId", "").toString();
    }

    @Override
    public void saveSetting(String settingKey, String settingValue) {
        // Writes under whatever key the caller gives, so saving under psInfoId or keyMonitorPsId
        // changes what the two getters here read back.
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, settingKey, settingValue);
    }

    @Override
    public String getKeyMonitorPsId() {
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "keyMonitorPsId", "").toString();
    }

    /**
     * 警情研判列表
     */
    @Override
    public Observable<AlarmDisposalInfo> fetchAlarmDisposalInfo(String startDate, String endDate, int page, int limit, String param) {
        // The builder takes page first and limit last, not in this method's parameter order, so
        // page 2 and limit 20 with dates s and e go in as (2, s, e, param, 20).
        CommonRequestBody body = new CommonRequestBody(GenerateJsonRequestUtil.buildAlarmDisposalRequest(page, startDate, endDate, param, limit));
        // The Observable made here only feeds flatMap. apply ignores it and makes a new
        // queryAlarmDisposalList call, and that call's stream is what subscribers receive.
        return Observable.just(mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .queryAlarmDisposalList(body))
                .flatMap(new Function<Observable<AlarmDisposalInfo>, ObservableSource<AlarmDisposalInfo>>() {
                    @Override
                    public ObservableSource<AlarmDisposalInfo> apply(Observable<AlarmDisposalInfo> alarmDisposalInfoObservable) throws Exception {
                        // Uses the body captured when the method was called, so each subscription
                        // sends the same page, dates and query.
                        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                                .queryAlarmDisposalList(body);
                    }
                });
    }

    /**
     * 警情研判处理过的历史
     */
    @Override
    public Observable<AlarmDisposalInfo> fetchAlarmDisposalHistory(String startDate, String endDate, int page, int limit, String param) {
        // Only this history builder separates the result from fetchAlarmDisposalInfo, since both
        // send their body to queryAlarmDisposalList.
        CommonRequestBody body = new CommonRequestBody(GenerateJsonRequestUtil.buildAlarmDisposalHistoryRequest(page, startDate, endDate, param, limit));
        return Observable.just(mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .queryAlarmDisposalList(body))
                .flatMap(new Function<Observable<AlarmDisposalInfo>, ObservableSource<AlarmDisposalInfo>>() {
                    @Override
                    public ObservableSource<AlarmDisposalInfo> apply(Observable<AlarmDisposalInfo> alarmDisposalInfoObservable) throws Exception {
                        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                                .queryAlarmDisposalList(body);
                    }
                });
    }

    /**
     * 异常研判列表
     */
    @Override
    public Observable<AbnormalDisposalInfo> fetchAbnormalDisposalInfo(String startDate, String endDate, int page, int limit, String param) {
        // Same pattern as the alarm list, built for queryAbnormalDisposalList with the same
        // page-first, limit-last argument order.
        CommonRequestBody body = new CommonRequestBody(GenerateJsonRequestUtil.buildAbnormalDisposalRequest(page, startDate, endDate, param, limit));
        return Observable.just(mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .queryAbnormalDisposalList(body))
                .flatMap(new Function<Observable<AbnormalDisposalInfo>, ObservableSource<AbnormalDisposalInfo>>() {
                    @Override
                    public ObservableSource<AbnormalDisposalInfo> apply(Observable<AbnormalDisposalInfo> alarmDisposalInfoObservable) throws Exception {
                        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                                .queryAbnormalDisposalList(body);
                    }
                });
    }

    /**
     * 异常研判处理过的历史
     */
    @Override
    public Observable<AbnormalDisposalInfo> fetchAbnormalDisposalHistory(String startDate, String endDate, int page, int limit, String param) {
        // The history variant again shares its endpoint, queryAbnormalDisposalList, with
        // fetchAbnormalDisposalInfo, and only the request builder differs.
        CommonRequestBody body = new CommonRequestBody(GenerateJsonRequestUtil.buildAbnormalDisposalHistoryRequest(page, startDate, endDate, param, limit));
        return Observable.just(mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .queryAbnormalDisposalList(body))
                .flatMap(new Function<Observable<AbnormalDisposalInfo>, ObservableSource<AbnormalDisposalInfo>>() {
                    @Override
                    public ObservableSource<AbnormalDisposalInfo> apply(Observable<AbnormalDisposalInfo> alarmDisposalInfoObservable) throws Exception {
                        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                                .queryAbnormalDisposalList(body);
                    }
                });
    }
}
