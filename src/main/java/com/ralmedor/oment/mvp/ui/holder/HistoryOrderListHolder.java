/*
 * Shows one order in an order-history list: goods name, reformatted order time, and an invoice
 * button. The button's label and target screen depend on dataFlag, sourceType, invoiceStatusCode
 * and invoiceCategoryCode. Every path sets tvInvoice's visibility explicitly because holders are
 * reused across rows. Clicks navigate with ARouter and pass the whole InvoiceOrder.DataBean as a
 * Serializable extra.
 */
package com.ralmedor.oment.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;
import com.ralmedor.oment.R2;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class HistoryOrderListHolder extends BaseHolder<InvoiceOrder.DataBean> {

    @BindView(R2.id.tv_disposalInfo)
    TextView tvDisposalInfo;
    @BindView(R2.id.tv_disposalOtherInfo)
    TextView tvDisposalOtherInfo;
    @BindView(R2.id.tv_invoice)
    TextView tvInvoice;

    public HistoryOrderListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(InvoiceOrder.DataBean data, int position) {
        // Null goods clears the text so the previous row's name is not left behind.
        if (data.getGoods() != null){
            tvDisposalInfo.setText(data.getGoods().getName());
        }else {
            tvDisposalInfo.setText(null);
        }

        String orderTime=data.getOrderTime()==null?"-":data.getOrderTime();
        // Only a time longer than 12 characters is reformatted; a null time becomes "-", and a
        // value of exactly 12 characters also fails the check and shows "-".
        if (orderTime != null && !orderTime.equals("")&&orderTime.length()>12){
            // yyyyMMddHHmm... -> yyyy-MM-dd HH:mm
            String time = orderTime.substring(0, 4)+"-"+ orderTime.substring(4, 6)+"-"+ orderTime.substring(6, 8)+" "+orderTime.substring(8,10)+":"+orderTime.substring(10, 12);
            Observable.just(orderTime).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    tvDisposalOtherInfo.setText(time);
                }
            });
        }else {
            Observable.just(orderTime).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    tvDisposalOtherInfo.setText("-");
                }
            });
        }

        // A null or below-1 dataFlag hides the button and returns early, so none of the invoice
        // codes are read.
        final Integer dataFlag = data.getDataFlag();
        if (dataFlag == null || dataFlag < 1) {
            tvInvoice.setVisibility(View.GONE);
            return;
        }
        final Integer sourceType = data.getSourceType();
        final Integer invoiceStatusCode = data.getInvoiceStatusCode();
        final Integer invoiceCategoryCode = data.getInvoiceCategoryCode();
        // Any missing code hides the button; the comparisons below unbox these Integers, so they
        // run only when all three are present.
        if (sourceType == null||invoiceCategoryCode==null||invoiceStatusCode==null) {
            tvInvoice.setVisibility(View.GONE);

        } else {
            // Sources other than 1 show "view invoice" only with status 1 and category above 0;
            // sourceType 2, status 1 and category 3 show the button, while status 0 hides it.
            if (1 != sourceType && invoiceStatusCode == 1 && invoiceCategoryCode > 0) {
                tvInvoice.setVisibility(View.VISIBLE);
                tvInvoice.setText("查看发票");
                tvInvoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/cHbt/PayInvoiceDetailActivity").withSerializable("data", data).navigation();
                    }
                });
            } else if (sourceType == 1) {
                if (invoiceStatusCode == 1 && invoiceCategoryCode > 0) {

                    tvInvoice.setVisibility(View.VISIBLE);
                    tvInvoice.setText("查看发票");
                    tvInvoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/cHbt/PayInvoiceDetailActivity").withSerializable("data", data).navigation();
                        }
                    });
                } else if (invoiceCategoryCode > 0 && invoiceStatusCode != 1) {

                    tvInvoice.setVisibility(View.VISIBLE);
                    tvInvoice.setText("申请开票");
                    tvInvoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/cHbt/PayInvoiceDetailActivity").withSerializable("data", data).navigation();
                        }
                    });
                } else if (invoiceStatusCode == 0 && invoiceCategoryCode == 0) {
                    tvInvoice.setVisibility(View.VISIBLE);
                    tvInvoice.setText("申请开票");
                    tvInvoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/cHbt/FillInvoiceActivity").withSerializable("invoiceOrderData", data).withBoolean("isUpdate", true).navigation();
                        }
                    });
                } else {
                    tvInvoice.setVisibility(View.GONE);
                }
            } else {
                tvInvoice.setVisibility(View.GONE);
            }
        }
    }
}
