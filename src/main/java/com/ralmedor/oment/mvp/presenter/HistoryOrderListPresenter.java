/*
 * Drives a paged history order list. loadOrders() requests orders from the model with a type
 * argument of 1 and 60 per page, and appends each returned page into the injected orders list
 * before calling the view's argument-free showListData(). pageIndex, pageCount and totalCount
 * persist across calls. A refresh restarts at page 1 and clears the list once a non-empty page
 * arrives, and once pageIndex passes pageCount the view is told there is no more data. Responses
 * are handled on the main thread and are bound to the view's lifecycle.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.HistoryOrderListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HistoryOrderListPresenter extends BasePresenter<HistoryOrderListContract.Model, HistoryOrderListContract.View> {
    @Inject
    Application application;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    /**
     * This list is filled in place rather than replaced, and it is cleared only when a refresh
     * succeeds with a non-zero total.
     */
    @Inject
    List<InvoiceOrder.DataBean> orders;

    /**
     * pageIndex and pageCount both start at 0. A first call without refresh therefore passes the
     * guard and sends page 0 to the model, while refresh sets page 1.
     */
    private int pageIndex = 0;
    private int totalCount = 0;
    private int pageSize = 60;
    private int pageCount;

    @Inject
    public HistoryOrderListPresenter(HistoryOrderListContract.Model model, HistoryOrderListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadOrders(boolean refresh) {
        if (refresh) {
            this.pageIndex = 1;
        }
        // Example: 61 orders give 2 pages, and after page 2 succeeds pageIndex is 3. Because 3 is
        // greater than 2, the next load-more resets to page 1 and reports no more data without
        // sending a request.
        if (pageIndex != 1 && pageIndex > pageCount) {
            this.pageIndex = 1;
            mRootView.refreshViewFinishLoadMoreWithNoMoreData();
        }else {
            // The type argument 1, the current page and the page size are passed to the model
            // unchanged.
            mModel.getOrderPageByType(1, pageIndex, pageSize).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Runs after success, error or disposal, so the view's loading state
                            // is ended once per request.
                            mRootView.finishLoadData();
                        }
                    }).subscribe(new DialogErrorHandleSubscriber<InvoiceOrder>(errorHandler) {
                @Override
                public void onNext(InvoiceOrder messageInfoVO) {
                    super.onNext(messageInfoVO);
                    if(messageInfoVO != null ){
                        if(messageInfoVO.isSuccess()) {
                            //这里设置总数量 和总page 页数
                            totalCount = messageInfoVO.getRecordsTotal();
                            // A zero total shows the empty state and leaves both the orders list
                            // and the paging state untouched.
                            if (totalCount == 0) {
                                mRootView.showEmptyData();
                            } else {
                                // Ceiling division: 150 orders give 150/60+1 = 3 pages, while
                                // exactly 120 orders give 2.
                                if (totalCount % pageSize != 0) {//有余数
                                    pageCount = totalCount / pageSize + 1;
                                } else {
                                    pageCount = totalCount / pageSize;
                                }
                                pageIndex++;
                                // Clearing happens only after a successful non-empty response, so
                                // a refresh that fails keeps the orders already held.
                                if (refresh)
                                    orders.clear();
                                // A null data list adds nothing, but the view is still told to
                                // show the list.
                                if (messageInfoVO.getData() != null) {
                                    for (int i = 0; i < messageInfoVO.getData().size(); i++) {
                                        orders.add(messageInfoVO.getData().get(i));
                                    }
                                }
                                mRootView.showListData();
                            }
                        }else{
                            mRootView.showErrorData(messageInfoVO.getMsg());
                        }
                    }else{
                        // A null response body reaches the view as a fixed error text.
                        mRootView.showErrorData("messageInfoVO == null");
                    }
                }
                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    // The base subscriber handles the error first, and then the view gets the
                    // throwable's message, which may be null.
                    mRootView.showErrorData(throwable.getMessage());
                }
            });
        }
    }
}
