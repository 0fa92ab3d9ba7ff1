/*
 * MVP contract for filling in and paying an invoice order: the Model inherits
 * HistoryOrderListContract.Model's paged order queries and adds submission, and the View sets or
 * clears default invoice info, starts payment from a URL and resets.
 */
package com.ralmedor.oment.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface FillOrderContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

        void setDefaultInvoiceInfo(InvoiceOrder.DataBean invoiceOrder);

        void setNoDefaultInvoiceInfo();

        void showInvoiceError();

        void startPay(String payUrl);

        void finishPay();


        void resetAllData();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends HistoryOrderListContract.Model {

        Observable<ResponseBody> submitInvoiceOrder(InvoiceOrder.DataBean invoiceSubmit);
    }
}
