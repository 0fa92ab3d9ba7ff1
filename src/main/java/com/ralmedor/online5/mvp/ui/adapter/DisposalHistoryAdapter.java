/*
 * Shows disposal flow steps as a timeline on a single row layout, passing each
 * DisposalHistoryHolder a view type that marks where its row sits in the list.
 */
package com.ralmedor.online5.mvp.ui.adapter;

import android.view.View;

import com.github.vipulasri.timelineview.TimelineView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.online5.R;
import com.ralmedor.online5.mvp.model.entity.DisposalFlowsBean;
import com.ralmedor.online5.mvp.ui.holder.DisposalHistoryHolder;

import java.util.List;

public class DisposalHistoryAdapter extends DefaultAdapter<DisposalFlowsBean> {
    public DisposalHistoryAdapter(List<DisposalFlowsBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<DisposalFlowsBean> getHolder(View v, int viewType) {
        return new DisposalHistoryHolder(v, viewType);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.online5_item_timeline;
    }

    /**
     * The type depends on both the position and getItemCount, so the first, last and only rows are
     * typed apart from middle rows, and a row's type can change when the count changes.
     */
    @Override
    public int getItemViewType(int position) {
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }
}
