/*
 * Declares the model and view sides for default invoice details. The model asks for the last
 * invoice info of a buyer tax number, and the view either fills in the returned data or notes that
 * there is none.
 */
package com.ralmedor.commonhbt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface PayInvoiceDetailContract {
    interface Model extends IModel {
        /**
         * 获取有无默认开票信息
         *
         * @return
         */
        Observable<ResponseBody> getLastInvoiceInfo(String buyerTaxNo);
    }

    /**
     * getLastInvoiceInfoInterval sits on the view, so the view side drives any repeated lookup.
     */
    interface View extends IView {
        /**
         *
         * 设置默认填充数据
         * @param invoiceVo
         */
        void setDefaultInvoiceInfo(InvoiceOrder.DataBean invoiceVo);

        /**
         * 无默认填充数据
         *
         */
        void setNoDefaultInvoiceInfo();

        /**
         * 间隔获取有无默认开票信息
         *
         */
        void getLastInvoiceInfoInterval();
    }
}
