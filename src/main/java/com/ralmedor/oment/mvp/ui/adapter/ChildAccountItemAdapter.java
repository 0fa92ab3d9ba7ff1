/*
 * List adapter for child-account rows built on DefaultAdapter, using ChildAccountItemHolder with
 * the oment_item_person1 layout for every row. Each new holder's enable clicks are forwarded to
 * the adapter-level OnEnableClickListener. An optional StatefulLayout shows an empty state,
 * optionally with emptyText and a click callback, or the content, and refresh updates that layout
 * before notifying the list.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.model.entity.ChildAccountDetailVO;
import com.ralmedor.oment.mvp.ui.holder.ChildAccountItemHolder;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.List;

public class ChildAccountItemAdapter extends DefaultAdapter<ChildAccountDetailVO.DataBean> {
    private StatefulLayout statefulLayout;
    private String emptyText;
    private OnStatefulLayoutClickListener statefulClickListener;
    private OnEnableClickListener enableClickListener;

    public ChildAccountItemAdapter(List<ChildAccountDetailVO.DataBean> infos) {
        super(infos);
    }

    /**
     * Does nothing until a StatefulLayout is set. A null or empty list uses emptyText when one is
     * set; a non-empty list calls showContent().
     */
    private void updateStatefulLayout() {
        if (this.statefulLayout != null) {
            if (this.mInfos == null || this.mInfos.size() <= 0) {
                if (this.getEmptyText() != null) {
                    this.statefulLayout.showEmpty(this.getEmptyText());
                } else {
                    this.statefulLayout.showEmpty();
                }

                if (this.getStatefulClickListener() != null) {
                    // The listener is attached only if one is set at this moment, but the callback
                    // reads the field again at click time.
                    this.statefulLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ChildAccountItemAdapter.this.statefulClickListener.onLayoutClick();
                        }
                    });
                }
            } else {
                this.statefulLayout.showContent();
            }
        }
    }

    public OnStatefulLayoutClickListener getStatefulClickListener() {
        return this.statefulClickListener;
    }

    public StatefulLayout getStatefulLayout() {
        return this.statefulLayout;
    }

    /**
     * Updates the stateful layout before notifying, so the empty or content state matches the list
     * being redrawn.
     */
    void refresh() {
        this.updateStatefulLayout();
        this.notifyDataSetChanged();
    }

    public void setEnableClickListener(OnEnableClickListener listener) {
        this.enableClickListener = listener;
    }

    public String getEmptyText() {
        return this.emptyText;
    }

    @Override
    public BaseHolder<ChildAccountDetailVO.DataBean> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast relies on the base class building holders through getHolder, which here returns
        // a ChildAccountItemHolder.
        ChildAccountItemHolder holder = (ChildAccountItemHolder) super.onCreateViewHolder(parent, viewType);
        holder.setEnableClickListener(new ChildAccountItemHolder.OnEnableClickListener() {
            @Override
            public void onEnableClick(int position) {
                // The adapter's listener is read at click time, so one set after holders exist
                // still receives clicks; with none set, clicks are ignored.
                if (enableClickListener != null) {
                    enableClickListener.onEnableClick(position);
                }
            }
        });
        return holder;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.oment_item_person1;
    }

    public void setStatefulLayout(StatefulLayout statefulLayout) {
        this.statefulLayout = statefulLayout;
    }

    public void setStatefulClickListener(OnStatefulLayoutClickListener listener) {
        this.statefulClickListener = listener;
    }

    @Override
    public BaseHolder<ChildAccountDetailVO.DataBean> getHolder(View v, int position) {
        return new ChildAccountItemHolder(v);
    }

    public interface OnEnableClickListener {
        void onEnableClick(int position);
    }

    public interface OnStatefulLayoutClickListener {
        void onLayoutClick();
    }
}
