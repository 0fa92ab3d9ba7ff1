/*
 * Binds PortVo rows to PortListHolder views and shows on an optional StatefulLayout whether the
 * list is empty. setItems replaces the list and calls refresh, which updates the state view before
 * notifying the RecyclerView. setRetryListener also updates the state view right away, so
 * setStatefulLayout and setEmptyMessage should be called before it if that update is to use them.
 */
package com.ralmedor.hboperation.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.mvp.ui.holder.PortListHolder;
import com.ralmedor.operate.model.port.PortVo;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.List;

public class PortListAdapter extends DefaultAdapter<PortVo> {
    private String emptyMessage;
    private StatefulLayoutOnClickListener retryListener;
    StatefulLayout statefulLayout;
    /**
     * This field is what the empty check reads. setItems replaces it together with the
     * superclass list.
     */
    private List<PortVo> items;
    /**
     * The field and the superclass share the passed list object from the start.
     */
    public PortListAdapter(List<PortVo> harborList) {
        super(harborList);
        this.items = harborList;
    }

    /**
     * Acts only after a StatefulLayout has been set; a null list is treated like a zero-size one.
     */
    private void updateStateLayout() {
        if (statefulLayout != null) {
            if (items == null || items.size() == 0) {
                // 列表为空时显示空状态
                if (getEmptyMessage() != null)
                    statefulLayout.showEmpty(getEmptyMessage());
                else
                    statefulLayout.showEmpty();

                // The click is bound only when a retry listener is present at this moment, and
                // retryListener is looked up again on every click.
                if (getRetryListener() != null)
                    statefulLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
        return R.layout.ohb_port_item_list;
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
    public BaseHolder<PortVo> getHolder(View v, int viewType) {
        return new PortListHolder(v);
    }

    public void setStatefulLayout(StatefulLayout statefulLayout) {
        this.statefulLayout = statefulLayout;
    }

    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    /**
     * Calls updateStateLayout but not notifyDataSetChanged: with an empty list, the empty state
     * and the retry click are set up at once, and no rows are redrawn.
     */
    public void setRetryListener(StatefulLayoutOnClickListener retryListener) {
        this.retryListener = retryListener;
        updateStateLayout();
    }

    /**
     * The checked list and mInfos are swapped together so the superclass rows and the empty check
     * read the same list.
     */
    public void setItems(List<PortVo> items) {
        this.items = items;
        mInfos = items;
        refresh();
    }
}
