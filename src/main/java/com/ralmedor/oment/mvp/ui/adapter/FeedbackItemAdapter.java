/*
 * Adapts a list of FeedbackVO.DataBean entries for a DefaultAdapter list. Each row is inflated
 * from the oment_item_feedback_list layout and bound by a FeedbackItemHolder.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.model.entity.FeedbackVO;
import com.ralmedor.oment.mvp.ui.holder.FeedbackItemHolder;

import java.util.List;

public class FeedbackItemAdapter extends DefaultAdapter<FeedbackVO.DataBean> {


    public FeedbackItemAdapter(List<FeedbackVO.DataBean> infos) {
        super(infos);
    }

    /**
     * Only delegates to DefaultAdapter, which dispatches the row clicks itself; the override
     * changes no behaviour.
     */
    @Override
    public void setOnItemClickListener(DefaultAdapter.OnRecyclerViewItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.oment_item_feedback_list;
    }

    @Override
    public BaseHolder<FeedbackVO.DataBean> getHolder(View v, int viewType) {
        return new FeedbackItemHolder(v);
    }
}
