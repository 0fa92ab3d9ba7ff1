/*
 * Binds StationBuildingListVo rows to StationListHolder views, gives each holder the
 * StationListPresenter, and shows on an optional StatefulLayout whether the list is empty. There
 * are two ways to swap data: setItems replaces the list and calls refresh, while setItemsQuietly
 * only replaces it and leaves notifying the RecyclerView to the caller. getItems exposes the same
 * list that the empty check reads.
 */
package com.ralmedor.hboperation.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.mvp.presenter.StationListPresenter;
import com.ralmedor.hboperation.mvp.ui.holder.StationListHolder;
import com.ralmedor.operate.model.station.StationBuildingListVo;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.List;

public class StationListAdapter extends DefaultAdapter<StationBuildingListVo> {
    private String emptyMessage;
    private StatefulLayoutOnClickListener retryListener;
    StatefulLayout statefulLayout;
    StationListPresenter presenter;

    /**
     * Returns the list object itself, so changes made through it affect the rows shown.
     */
    public List<StationBuildingListVo> getItems() {
        return items;
    }

    private List<StationBuildingListVo> items;

    public StationListAdapter(List<StationBuildingListVo> harborList) {
        super(harborList);
        this.items = harborList;
    }

    /**
     * Acts only when a StatefulLayout has been set. A null or zero-size list shows the empty view,
     * with emptyMessage if one is set, and binds the retry click only if a listener is already
     * present.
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
                            retryListener.onRetry();
                        }
                    });
            } else {
                statefulLayout.showContent();
            }
        }
    }

    /**
     * Swaps both lists without updating the state view or notifying. Until refresh or a notify
     * call, the RecyclerView still holds the old item count while mInfos already holds the new
     * list.
     */
    public void setItemsQuietly(List<StationBuildingListVo> items) {
        this.items = items;
        mInfos = items;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.ohb_item_station;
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

    public void setPresenter(StationListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The presenter is read as each holder is built, so setPresenter must be called before holders
     * are created, or those holders keep a null presenter.
     */
    @Override
    public BaseHolder<StationBuildingListVo> getHolder(View v, int viewType) {
        StationListHolder holder = new StationListHolder(v);
        holder.setPresenter(presenter);
        return holder;
    }

    public void setStatefulLayout(StatefulLayout statefulLayout) {
        this.statefulLayout = statefulLayout;
    }

    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    /**
     * Only stores the listener; the next refresh that finds the list empty binds it to the
     * StatefulLayout.
     */
    public void setRetryListener(StatefulLayoutOnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setItems(List<StationBuildingListVo> items) {
        this.items = items;
        mInfos = items;
        refresh();
    }
}
