/*
 * Handles an invoice order screen. It loads the first invoice order as the default, optionally
 * validates the invoice title and credit number, then submits the order and hands the returned
 * payment string to the view. checkInvoiceThenPay is the entry point that decides whether
 * validation runs before requestPay. Each network call runs on the io scheduler, delivers on the
 * main thread, is bound to the view's lifecycle and reports errors through a
 * DialogErrorHandleSubscriber built on the injected errorHandler. onDestroy clears the injected
 * fields, so calls are expected only while the screen is alive.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;
import com.ralmedor.commonhbt.utils.InvoiceUtil;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.commonsdk.utils.DebugUtil;
import com.ralmedor.commonsdk.utils.JsonUtil;
import com.ralmedor.oment.mvp.contract.FillOrderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

@ActivityScope
public class FillOrderPresenter extends BasePresenter<FillOrderContract.Model, FillOrderContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public FillOrderPresenter(FillOrderContract.Model model, FillOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * A null order does nothing. A category code of 0 pays immediately. Any other code first runs
     * InvoiceUtil.checkInvoice on the title and credit number.
     */
    public void checkInvoiceThenPay(final InvoiceOrder.DataBean data) {
        if (data != null) {
            if (data.getInvoiceCategoryCode() == 0) {
                requestPay(data);
            } else {
                InvoiceUtil.checkInvoice(data.getInvoiceTitle(), data.getEnterpriseCreditNo(), new InvoiceUtil.OnCheckListener() {
                    @Override
                    public void onInvalid() {
                        // Only a definite invalid result blocks payment; the view shows the
                        // invoice error, and requestPay is not called.
                        mRootView.showInvoiceError();
                    }

                    @Override
                    public void onValid() {
                        requestPay(data);
                    }

                    @Override
                    public void onCheckError() {
                        // A failed check still proceeds to payment, so an unreachable validation
                        // service never stops an order.
                        requestPay(data);
                    }
                });
            }
        }
    }

    /**
     * Submits the order. When the result data from JsonUtil is non-null, it is logged and passed
     * to startPay.
     */
    public void requestPay(InvoiceOrder.DataBean data) {
        mModel.submitInvoiceOrder(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        try {
                            String json = responseBody.string();
                            // JsonUtil reads the result field out of the raw JSON; a null result
                            // means there is no payment string, and startPay is skipped.
                            if (JsonUtil.getResultData(mRootView.getActivity(), json, false) != null) {
                                String payInfo = JsonUtil.getResultData(mRootView.getActivity(), json, false);
                                DebugUtil.log("返回加签信息：\n" + payInfo);
                                mRootView.startPay(payInfo);
                            }
                        } catch (Exception e) {
                            // Failures while reading the body or extracting the result are shown
                            // as a message instead of being passed on to onError.
                            mRootView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // finishPay runs whenever the stream completes after onNext, even if no
                        // payment string was found. It is not called on the error path.
                        mRootView.finishPay();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Asks the model for its order page with arguments 1 and 1, and uses the first order returned
     * as the default invoice.
     */
    public void loadDefaultInvoice() {
        mModel.getOrderPage(1, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<InvoiceOrder>(errorHandler) {
                    @Override
                    public void onNext(InvoiceOrder invoiceOrderResult) {
                        super.onNext(invoiceOrderResult);
                        if (invoiceOrderResult != null && invoiceOrderResult.getData() != null && invoiceOrderResult.getData().size() > 0) {
                            InvoiceOrder.DataBean dataBean = invoiceOrderResult.getData().get(0);
                            if (dataBean != null) {
                                // The send status and invoice status codes are reset to 0 before
                                // display, so the default order starts with neither status set.
                                dataBean.setInvoiceSendStatusCode(0);
                                dataBean.setInvoiceStatusCode(0);
                            }
                            // When the list is non-empty but its first element is null, that null
                            // is still handed to setDefaultInvoiceInfo.
                            mRootView.setDefaultInvoiceInfo(dataBean);
                        } else {
                            mRootView.setNoDefaultInvoiceInfo();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                        // After an error the view is also told there is no default invoice, so it
                        // never waits for one.
                        mRootView.setNoDefaultInvoiceInfo();
                    }
                });
    }
}
