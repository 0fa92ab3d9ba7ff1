/*
 * Builds alarm-ranking requests against OnlineDataService: the caller's filters are combined with
 * fixed values and forwarded, and a separate call fetches the summary. Both return cold
 * Observables.
 */
package com.ralmedor.online5.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.online5.mvp.contract.AlarmRankContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@FragmentScope
public class AlarmRankModel extends BaseModel implements AlarmRankContract.Model {

    @Inject
    public AlarmRankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> queryAlarmRank(String psIds, String portIds, String pollutantCodes, String dataType, String portTypeId, String algorithm, String startTime, String alarmLevelCodes, int pageNum, int pageSize) {
        // 告警排行的固定查询参数
        String tsType = "monitor_type1,monitor_type2,monitor_type7";
        // These constants are rebuilt on every call and sent exactly as written; only the caller's
        // arguments vary between requests.
        String admidivide = "2031";
        String portdept = "2061";
        String transeq211 = "1";
        String validflag = "1";
        String transeq = "1";
        // Arguments are positional: the caller's values up to startTime come first, then the seven
        // constants, then alarmLevelCodes and the paging values, so the order must match the
        // service signature.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class).
                queryAlarmRank(psIds, portIds, pollutantCodes, dataType, portTypeId, algorithm, startTime, tsType, admidivide, portdept, transeq211,
                        validflag, transeq, alarmLevelCodes, pageNum, pageSize);
    }

    @Override
    public Observable<ResponseBody> queryRankSummary() {
        // Takes no filters, so the summary is the same request whatever the last ranking query
        // was.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class).queryAlarmRankSummary();
    }

}
