/*
 * Declares the model and view sides of invoice filling. The model looks up invoice title
 * suggestions by seller tax number and typed title and writes the invoice details back into an
 * order, while the view shows suggestions, the update result and a format check result.
 */
package com.ralmedor.commonhbt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceSub;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceTitleVo;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface FillInvoiceContract {
    /**
     * updateInvoiceOrder returns a raw ResponseBody, so the caller must read success or failure
     * from the body and then close it.
     */
    interface Model extends IModel {
        /**
         * 查询发票抬头
         * @param sellerTaxNo
         * @param invoiceTitle
         * @return
         */
        Observable<ListDataResult<InvoiceTitleVo>> querySuggestionList(String sellerTaxNo, String invoiceTitle);

        /**
         * 更新订单中的发票信息
         * @param invoiceSub
         * @return
         */
        Observable<ResponseBody> updateInvoiceOrder(InvoiceSub invoiceSub);
    }

    interface View extends IView {
        /**
         * 展示查询发票抬头提示信息
         * @param data
         * @param keyWord
         */
        void showSuggestion(List<InvoiceTitleVo> data, String keyWord);

        /**
         * 更新订单中的发票信息成功
         *
         */
        void showUpdateInvoiceOrderSuccess();

        /**
         * 获取更新订单中的发票信息失败，提示错误
         *
         * @param errMsg
         */
        void showUpdateInvoiceOrderFail(String errMsg);

        /**
         * 更新发票信息格式校验是否成功
         *
         * @param isSuccess
         */
        void showInvoiceCorrect(boolean isSuccess);
    }
}
