/*
 * Model for a collected-info detail screen that combines one local lookup with several network
 * calls. getCollectedGroup searches the list returned by
 * CollectedInfoModel.buildCollectedInfoGroups, and the remaining methods go through
 * OmentDataService. getPsInfo also parses the raw response body using the injected Application and
 * Gson, so both fields must be set before its mapping runs; they are cleared in onDestroy.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonhbt.mvp.model.entity.OrderFilter;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataQuery;
import com.ralmedor.commonsdk.utils.JsonUtil;
import com.ralmedor.oment.mvp.contract.CollectedInfoDetailContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverSimple;
import com.ralmedor.oment.mvp.model.entity.CollectedInfoGroup;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.PsInfoBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class CollectedInfoDetailModel extends BaseModel implements CollectedInfoDetailContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CollectedInfoDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public CollectedInfoGroup getCollectedGroup(int type) {
        // The group list is fetched from buildCollectedInfoGroups on each call, and the first
        // group whose type matches is returned. Null is returned when the list is null or nothing
        // matches; for example, type 3 against groups of types 1 and 2 gives null.
        List<CollectedInfoGroup> list = CollectedInfoModel.buildCollectedInfoGroups();

        if (list != null) {
            for (CollectedInfoGroup group : list) {
                if (group.getType() == type) {
                    return group;
                }
            }
        }
        return null;
    }
    @Override
    public Observable<DataResult<Long>> getDataCount() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).countRetrievalDeal();
    }

    @Override
    public Observable<ListDataResult<AlertReceiverSimple>> getDetailList() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getAlertReceiverList();
    }

    @Override
    public Observable<PsInfoBean> getPsInfo() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPsInfo().map(new Function<ResponseBody, PsInfoBean>() {
            @Override
            public PsInfoBean apply(ResponseBody responseBody) throws Exception {
                // ResponseBody.string() consumes the whole body, so it cannot be read a second
                // time after this line.
                String responseJson = responseBody.string();
                if (!JsonUtil.isSuccess(
                        application, responseJson, false)) {
                    // A failed result reaches subscribers as an error, not as an item.
                    throw new IllegalStateException("Info request failed");
                }
                // Only the data object is deserialized. When getDataObject returns null, the
                // stream errors instead of emitting an empty PsInfoBean.
                JSONObject jsonObject = JsonUtil.getDataObject(application,
                        responseJson, false);
                if (jsonObject == null) {
                    throw new IllegalStateException("Info response has no data");
                }
                return gson.fromJson(jsonObject.toString(), PsInfoBean.class);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
    @Override
    public Observable<InvoiceOrder> getInvoiceOrder() {
        // The query is fixed to status "1", type 1, and page 1 with a page size of 60; later pages
        // are never requested by this method.
        OrderFilter orderFilter = new OrderFilter();
        orderFilter.setStatus("1");
        orderFilter.setType(1);
        PageDataQuery pageDataQuery = new PageDataQuery();
        pageDataQuery.setPageSize(60);
        pageDataQuery.setPageNum(1);

        pageDataQuery.setSearch(orderFilter);

        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getInvoiceOrder(pageDataQuery);
    }
}
