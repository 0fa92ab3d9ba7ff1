/*
 * Counts alarm records for a psId, sourceId and pointId by sending one searchWarningInfo request
 * with a single large page and reading the total the server reports. The request runs on an IO
 * thread and the result arrives on the main thread. The subscription is tied to the caller's view
 * lifecycle, and init must supply the context before any query.
 */
package com.ralmedor.oment.component.service;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonhbt.mvp.model.api.service.CHbtDataService;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataQuery;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataResult;
import com.ralmedor.commonhbt.mvp.model.entity.ReceivedAlarmInfoSearch;
import com.ralmedor.commonhbt.mvp.model.entity.WarningInfoBean;
import com.ralmedor.commonservice.onlinemonitor.service.IWarningCountProvider;
import com.ralmedor.commonservice.onlinemonitor.service.WarningCountCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/oment/service/WarningCountProvider",name = "企业环保通预警数量服务")
public class OmentWarningCountProvider implements IWarningCountProvider {
    private Context context;
    private IView view;

    @SuppressLint("CheckResult")
    @Override
    public void getWarningCount(Object baseView, String psId, String sourceId, String pointId, String startTime, String endTime, WarningCountCallback warningCountCallback) {
        // The caller's view must implement IView, or this cast throws. The view is kept in a field
        // and used to bind the request to that view's lifecycle.
        view= (IView) baseView;
        //无需分页，默认查询出9999条
        int pageSize = 9999;
        ReceivedAlarmInfoSearch searchKey = new ReceivedAlarmInfoSearch();
        searchKey.setPsId(psId);
        searchKey.setSourceId(sourceId);
        searchKey.setPointId(pointId);
        // The status filter is fixed to "0", so callers cannot count records in other states.
        searchKey.setStatus("0");
        // Null times are skipped, so the search key keeps its default instead of being set to
        // null.
        if (startTime!=null) {searchKey.setStartTime(startTime);}
        if (endTime!=null) {searchKey.setEndTime(endTime);}
        PageDataQuery<ReceivedAlarmInfoSearch> dataQuery = new PageDataQuery<>();
        dataQuery.setPage(1);
        dataQuery.setPageSize(pageSize);
        dataQuery.setSearchKey(searchKey);
        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager().obtainRetrofitService(CHbtDataService.class)
                .searchWarningInfo(dataQuery)
                .subscribeOn(Schedulers.io())
                .map(new Function<PageDataResult<WarningInfoBean>, Integer>() {
                    @Override
                    public Integer apply(PageDataResult<WarningInfoBean> warningInfoBeanPageDataResult) throws Exception {
                        // The count is the reported total, not the number of returned items, so it
                        // is not capped by the page size. A null total gives 0, and a total of
                        // 12345 gives 12345.
                        return warningInfoBeanPageDataResult.getTotal()!=null?warningInfoBeanPageDataResult.getTotal().intValue():0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(count->{
                    warningCountCallback.onSuccess(count);
                },e->{
                    e.printStackTrace();
                    // The message passed on can be null for exceptions created without one.
                    warningCountCallback.onError(e.getMessage());
                });
    }

    @Override
    public void init(Context context) {
        this.context=context;
    }
}
