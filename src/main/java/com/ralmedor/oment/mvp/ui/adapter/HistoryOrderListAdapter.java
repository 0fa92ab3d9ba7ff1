/*
 * Supplies DefaultAdapter with the row layout and holder for a list of InvoiceOrder.DataBean
 * entries. Every row uses the same layout whatever the viewType, and is bound by
 * HistoryOrderListHolder.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.ui.holder.HistoryOrderListHolder;

import java.util.List;

public class HistoryOrderListAdapter extends DefaultAdapter<InvoiceOrder.DataBean> {


    public HistoryOrderListAdapter(List<InvoiceOrder.DataBean> infos) {
        super(infos);
    }
    @Override
    public BaseHolder<InvoiceOrder.DataBean> getHolder(View v, int viewType) {
        return new HistoryOrderListHolder(v);
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.oment_item_history_order_list;
    }

    /**
     * Passes straight through to DefaultAdapter, which dispatches row clicks.
     */
    @Override
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

}
