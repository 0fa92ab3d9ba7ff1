/*
 * Checks an invoice title against the titles registered on the server. checkInvoice posts the
 * title as JSON to getInvoiceTitle on an io thread and handles the result on the main thread. It
 * then reports exactly one of valid, invalid or error to the listener. A title is invalid only
 * when the server lists it and none of its entries carries the given credit number.
 */
package com.ralmedor.commonhbt.utils;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonhbt.mvp.model.api.service.CHbtDataService;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceTitleVo;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.CommonRequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述:发票抬头校验，按抬头查询登记的发票抬头，核对纳税人识别号（统一社会信用代码）
 */
public class InvoiceUtil {

    /**
     * 描述:校验结果，在主线程回调
     */
    public interface OnCheckListener {
        /**
         * 描述:抬头已登记，但纳税人识别号与登记的不一致
         */
        void onInvalid();

        void onValid();

        /**
         * 描述:查询失败，无法校验
         */
        void onCheckError();
    }

    /**
     * 描述:抬头没有登记时无从核对，按通过处理
     */
    public static void checkInvoice(String invoiceTitle, String creditNo, OnCheckListener listener) {
        // The request sends only the title, and the credit number is compared locally.
        JsonObject params = new JsonObject();
        params.addProperty("invoiceTitle", invoiceTitle);
        ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.application).repositoryManager().obtainRetrofitService(CHbtDataService.class)
                .getInvoiceTitle(new CommonRequestBody(params.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A response that reports failure is treated the same as a network error.
                    if (!result.isSuccess()) {
                        listener.onCheckError();
                        return;
                    }
                    // registered becomes true once a returned entry has exactly the same title;
                    // entries with other titles are skipped.
                    boolean registered = false;
                    if (result.getData() != null) {
                        for (InvoiceTitleVo title : result.getData()) {
                            if (title == null || !TextUtils.equals(invoiceTitle, title.getInvoiceTitle())) {
                                continue;
                            }
                            // The credit number is compared without regard to case. For example,
                            // if the entries are [title A with x, title A with y] and creditNo is
                            // y, the first entry sets registered and the second returns valid.
                            // With a null creditNo, every matching entry only sets registered, so
                            // the result is invalid.
                            if (creditNo != null && creditNo.equalsIgnoreCase(title.getEnterpriseCreditNo())) {
                                listener.onValid();
                                return;
                            }
                            registered = true;
                        }
                    }
                    // If no entry matched the title, or the data is null, the title counts as
                    // unregistered and is valid.
                    if (registered) {
                        listener.onInvalid();
                    } else {
                        listener.onValid();
                    }
                }, throwable -> listener.onCheckError());
    }
}
