/*
 * Shows monitoring ports with optional selection and pinning. Holders receive the selected-id set,
 * the pinned-id set and a pin click listener when getHolder creates them. Tapping pin toggles the
 * item's id and moves pinned items to the front of the list. It then redraws the list and reports
 * a copy of the pinned ids to the listener.
 */
package com.ralmedor.online5.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.online5.R;
import com.ralmedor.online5.mvp.model.entity.PortInfoVONew;
import com.ralmedor.online5.mvp.ui.holder.MonitorItemV5Holder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MonitorListV5Adapter extends DefaultAdapter<PortInfoVONew> {
    private boolean showDetails;
    private Set<String> selectedIds;
    /**
     * pinningEnabled is read only in getHolder, so changing it affects only holders created
     * afterwards.
     */
    private boolean pinningEnabled = false;
    private Set<String> pinnedIds = new HashSet<>();
    private OnPinnedIdsChangedListener pinnedIdsListener;

    public interface OnPinnedIdsChangedListener {
        void onPinnedIdsChanged(Set<String> pinnedIds);
    }

    public MonitorListV5Adapter(List<PortInfoVONew> infos, boolean showDetails) {
        super(infos);
        this.showDetails = showDetails;
    }

    public Set<String> getPinnedIds() {
        return pinnedIds;
    }

    public boolean isPinningEnabled() {
        return pinningEnabled;
    }

    /**
     * A stable split that keeps pinned items in their relative order ahead of unpinned ones, so
     * A,B,C with C pinned becomes C,A,B. The list is reordered in place and nothing is notified
     * here.
     */
    public void sortPinnedFirst() {
        List<PortInfoVONew> items = getInfos();
        if (items == null || items.isEmpty()) return;

        List<PortInfoVONew> pinned = new ArrayList<>();
        List<PortInfoVONew> unpinned = new ArrayList<>();
        for (PortInfoVONew item : items) {
            if (pinnedIds.contains(item.getId())) {
                pinned.add(item);
            } else {
                unpinned.add(item);
            }
        }
        items.clear();
        items.addAll(pinned);
        items.addAll(unpinned);
    }

    public void setSelectedIds(List<String> ids) {
        // Copied into a set for lookups. Null means no selection. Holders receive the set when
        // getHolder creates them, so an existing set is updated in place for those holders.
        if (this.selectedIds != null && ids != null) {
            this.selectedIds.clear();
            this.selectedIds.addAll(ids);
        } else {
            this.selectedIds = ids != null ? new HashSet<>(ids) : null;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.online5_item_monitor_detail;
    }

    public void setPinningEnabled(boolean enabled) {
        this.pinningEnabled = enabled;
    }

    public void setPinnedIds(Set<String> ids) {
        // Keeps the given set itself, so later toggles change the caller's set, and null becomes a
        // new empty set. Holders created before this call still hold the set they were given.
        this.pinnedIds = ids != null ? ids : new HashSet<>();
    }

    public void setOnPinnedIdsChangedListener(OnPinnedIdsChangedListener listener) {
        this.pinnedIdsListener = listener;
    }

    /**
     * Adding or removing the id, followed by sorting and a full redraw, moves the row to or from
     * the top. The listener receives a copy, so changes to that copy do not reach the adapter.
     */
    private void togglePinned(String id) {
        if (pinnedIds.contains(id)) {
            pinnedIds.remove(id);
        } else {
            pinnedIds.add(id);
        }
        sortPinnedFirst();
        notifyDataSetChanged();
        if (pinnedIdsListener != null) {
            pinnedIdsListener.onPinnedIdsChanged(new HashSet<>(pinnedIds));
        }
    }

    @Override
    public BaseHolder<PortInfoVONew> getHolder(View v, int viewType) {
        View.OnClickListener pinClickListener = null;
        // The pin listener exists only if pinning was enabled when this holder was created;
        // otherwise the holder receives null.
        if (pinningEnabled) {
            pinClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked view's tag must hold the row's PortInfoVONew; a null tag does
                    // nothing, and a tag of another type would throw ClassCastException.
                    PortInfoVONew item = (PortInfoVONew) v.getTag();
                    if (item != null) {
                        togglePinned(item.getId());
                    }
                }
            };
        }
        return new MonitorItemV5Holder(v, selectedIds, showDetails, pinningEnabled, pinnedIds, pinClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
