/*
 * Submits an invoice order: submitInvoiceOrder serializes the order's DataBean to JSON with
 * ToJsonUtil, wraps it in a CommonRequestBody and returns OmentDataService's createInvoiceOrders
 * call unsubscribed. Everything else comes from HistoryOrderListModel.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.commonsdk.utils.ToJsonUtil;
import com.ralmedor.oment.mvp.contract.FillOrderContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class FillOrderModel extends HistoryOrderListModel implements FillOrderContract.Model {
    @Inject
    public FillOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> submitInvoiceOrder(InvoiceOrder.DataBean dataBean) {
        // The body is the bean's full JSON form; no fields are added or removed here.
        String params = ToJsonUtil.toJson(dataBean);

        CommonRequestBody commonRequestBody = new CommonRequestBody(params);
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).createInvoiceOrders(commonRequestBody);
    }
}
