package com.ralmedor.oment.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonhbt.mvp.model.api.service.CHbtDataService;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataQuery;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataResult;
import com.ralmedor.commonhbt.mvp.model.entity.ReceivedAlarmInfoSearch;
import com.ralmedor.commonhbt.mvp.model.entity.WarningInfoBean;
import com.ralmedor.oment.mvp.contract.WarningListContract;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 描述:预警列表，按企业、区域、时间段和预警类型查询收到的预警
 */
@ActivityScope
public class WarningListModel extends BaseModel implements WarningListContract.Model {

    @Inject
    public WarningListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The arguments arrive in the order WarningListActivity hands them to the presenter: enterprise,
     * region, the window's begin and end (UTC), the warning type (ALARM_EARLY / ABNORMAL_EARLY) and a
     * status, then the page and its size; OmentWarningCountProvider queries the same list this way.
     */
    @Override
    public Observable<PageDataResult<WarningInfoBean>> fetchWarnings(String psId, String regionId, String startTime, String endTime,
                                                                     String alarmType, String status, int page, int pageSize) {
        ReceivedAlarmInfoSearch searchKey = new ReceivedAlarmInfoSearch();
        searchKey.setPsId(psId);
        searchKey.setRegionId(regionId);
        searchKey.setStartTime(startTime);
        searchKey.setEndTime(endTime);
        searchKey.setAlarmType(alarmType);
        searchKey.setStatus(status);
        PageDataQuery<ReceivedAlarmInfoSearch> dataQuery = new PageDataQuery<>();
        dataQuery.setPage(page);
        dataQuery.setPageSize(pageSize);
        dataQuery.setSearchKey(searchKey);
        return mRepositoryManager.obtainRetrofitService(CHbtDataService.class).searchWarningInfo(dataQuery);
    }
}
