/*
 * Builds paged invoice-order queries for a history list and sends them to
 * OmentDataService.getInvoiceOrder. Both methods wrap an OrderFilter with status "1" in a
 * PageDataQuery carrying the page number and size; they differ only in whether the filter also
 * carries an order type.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;
import com.ralmedor.commonhbt.mvp.model.entity.OrderFilter;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataQuery;
import com.ralmedor.oment.mvp.contract.HistoryOrderListContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HistoryOrderListModel extends BaseModel implements HistoryOrderListContract.Model {
    @Inject
    public HistoryOrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<InvoiceOrder> getOrderPageByType(int type, int pageNum, int pageSize) {
        // The type narrows the query; for example type 2, page 1, size 20 sends a filter with type
        // 2 and status "1" for the first page of 20.
        OrderFilter search = new OrderFilter();
        search.setType(type);
        search.setStatus("1");
        PageDataQuery<OrderFilter> pageDataQuery = new PageDataQuery<>();
        pageDataQuery.setPageNum(pageNum);
        pageDataQuery.setPageSize(pageSize);
        pageDataQuery.setSearch(search);
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getInvoiceOrder(pageDataQuery);
    }

    @Override
    public Observable<InvoiceOrder> getOrderPage(int pageNum, int pageSize) {
        // No type is set here, so the filter keeps OrderFilter's own default for that field.
        OrderFilter search = new OrderFilter();
        search.setStatus("1");
        PageDataQuery<OrderFilter> pageDataQuery = new PageDataQuery<>();
        pageDataQuery.setPageNum(pageNum);
        pageDataQuery.setPageSize(pageSize);
        pageDataQuery.setSearch(search);
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getInvoiceOrder(pageDataQuery);
    }
}
