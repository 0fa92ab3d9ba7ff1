/*
 * Supplies PsInfoListVoesBean entries, nested inside PsItemVo, to PsListHolder rows and shows on
 * an optional StatefulLayout whether the list is empty. New data goes through setItems, which
 * swaps both lists and calls refresh; refresh sets the empty or content state and then tells the
 * RecyclerView that everything has changed. Setting a retry listener also triggers an immediate
 * state update.
 */
package com.ralmedor.hboperation.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.mvp.model.entity.PsItemVo;
import com.ralmedor.hboperation.mvp.ui.holder.PsListHolder;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.List;

public class PsListAdapter extends DefaultAdapter<PsItemVo.EmbeddedBean.PsInfoListVoesBean> {
    private String emptyMessage;
    private StatefulLayoutOnClickListener retryListener;
    StatefulLayout statefulLayout;
    /**
     * This field feeds the empty check. setItems swaps it together with the list held by the
     * superclass.
     */
    private List<PsItemVo.EmbeddedBean.PsInfoListVoesBean> items;
    /**
     * items starts as the same object the superclass receives, so in-place edits to harborList
     * show up in both.
     */
    public PsListAdapter(List<PsItemVo.EmbeddedBean.PsInfoListVoesBean> harborList) {
        super(harborList);
        this.items = harborList;
    }

    /**
     * Skipped while no StatefulLayout is set. For example, a null list with no emptyMessage leads
     * to a bare showEmpty(), and the retry click is bound only if a listener is already present.
     */
    private void updateStateLayout() {
        if (statefulLayout != null) {
            if (items == null || items.size() == 0) {
                // 列表为空时显示空状态
                if (getEmptyMessage() != null)
                    statefulLayout.showEmpty(getEmptyMessage());
                else
                    statefulLayout.showEmpty();

                if (getRetryListener() != null)
                    statefulLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener field is read when the click happens, not when the
                            // click is bound.
                            retryListener.onRetry();
                        }
                    });


            } else {

                statefulLayout.showContent();
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.ohb_ps_item_list;
    }

    public interface StatefulLayoutOnClickListener {
        void onRetry();
    }
    public StatefulLayout getStatefulLayout() {
        return statefulLayout;
    }

    public StatefulLayoutOnClickListener getRetryListener() {
        return retryListener;
    }

    public void refresh() {
        updateStateLayout();
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    public String getEmptyMessage() {
        return emptyMessage;
    }

    @Override
    public BaseHolder<PsItemVo.EmbeddedBean.PsInfoListVoesBean> getHolder(View v, int viewType) {
        return new PsListHolder(v);
    }

    public void setStatefulLayout(StatefulLayout statefulLayout) {
        this.statefulLayout = statefulLayout;
    }

    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    /**
     * Runs the state update without notifying the adapter, so a StatefulLayout and empty message
     * set earlier take effect immediately.
     */
    public void setRetryListener(StatefulLayoutOnClickListener retryListener) {
        this.retryListener = retryListener;
        updateStateLayout();
    }

    /**
     * If only one of the two lists were replaced, the empty check and the rows shown could
     * disagree.
     */
    public void setItems(List<PsItemVo.EmbeddedBean.PsInfoListVoesBean> items) {
        this.items = items;
        this.mInfos = items;
        refresh();
    }
}
