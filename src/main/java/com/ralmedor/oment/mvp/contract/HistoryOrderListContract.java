/*
 * MVP contract for paged invoice-order history: the Model fetches a page by page number and size,
 * optionally filtered by an int type, as an InvoiceOrder observable, and the View shows data,
 * empty or error states and a no-more-data end.
 */
package com.ralmedor.oment.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;

import io.reactivex.Observable;

public interface HistoryOrderListContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        void finishLoadData();

        Activity getActivity();

        void showListData();

        void showEmptyData();

        void showErrorData(String errorMessage);

        void refreshViewFinishLoadMoreWithNoMoreData();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<InvoiceOrder> getOrderPage(int page, int size);

        Observable<InvoiceOrder> getOrderPageByType(int type, int page, int size);
    }
}
