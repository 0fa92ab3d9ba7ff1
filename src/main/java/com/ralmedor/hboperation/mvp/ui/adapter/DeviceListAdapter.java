/*
 * Supplies MonitorInfoWithSignVo rows to DeviceListHolder views and keeps an optional
 * StatefulLayout matched to whether the list is empty. refresh, which setItems calls, switches
 * that layout to its empty or content state first and then notifies the RecyclerView. Each holder
 * gets the DeviceListPresenter from setPresenter at the moment getHolder builds it, so
 * setPresenter has to be called before the first holders are created.
 */
package com.ralmedor.hboperation.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.mvp.model.entity.MonitorInfoWithSignVo;
import com.ralmedor.hboperation.mvp.presenter.DeviceListPresenter;
import com.ralmedor.hboperation.mvp.ui.holder.DeviceListHolder;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.List;

public class DeviceListAdapter extends DefaultAdapter<MonitorInfoWithSignVo>{
    DeviceListPresenter presenter;
    private String emptyMessage;
    private StatefulLayoutOnClickListener retryListener;
    StatefulLayout statefulLayout;
    /**
     * The empty-state check reads this field. setItems replaces it together with the list held
     * by the superclass.
     */
    private List<MonitorInfoWithSignVo> items;
    /**
     * The field and the superclass start with the same list object, so in-place changes to that
     * list reach both the empty check and the rows.
     */
    public DeviceListAdapter(List<MonitorInfoWithSignVo> harborList) {
        super(harborList);
        this.items = harborList;
    }

    /**
     * Does nothing until setStatefulLayout has been called. A null list counts as empty, the same
     * as a zero-size one, and emptyMessage is shown only when one has been set.
     */
    private void updateStateLayout() {
        if (statefulLayout != null) {
            if (items == null || items.size() == 0) {
                // 列表为空时显示空状态
                if (getEmptyMessage() != null)
                    statefulLayout.showEmpty(getEmptyMessage());
                else
                    statefulLayout.showEmpty();

                // The click is bound only if a retry listener exists when the empty state is
                // shown; the handler reads retryListener at click time, so a later replacement is
                // used.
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
        return R.layout.ohb_device_item_list;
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

    public void setPresenter(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    public String getEmptyMessage() {
        return emptyMessage;
    }

    @Override
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    @Override
    public BaseHolder<MonitorInfoWithSignVo> getHolder(View v, int viewType) {
        DeviceListHolder viewHolder = new DeviceListHolder(v);
        viewHolder.setPresenter(presenter);
        return viewHolder;
    }

    public void setStatefulLayout(StatefulLayout statefulLayout) {
        this.statefulLayout = statefulLayout;
    }

    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    /**
     * Only stores the listener; the next refresh that finds the list empty attaches it to the
     * StatefulLayout.
     */
    public void setRetryListener(StatefulLayoutOnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * The checked list and mInfos are replaced before refresh, so the state view and the rows both
     * come from the new list.
     */
    public void setItems(List<MonitorInfoWithSignVo> items) {
        this.items = items;
        this.mInfos = items;
        refresh();
    }
}
