/*
 * Lists port mappings and turns each row's click, edit and delete actions into calls on three
 * abstract methods, which a subclass implements. Every holder is an anonymous
 * PortMappingItemHolder that forwards its callbacks to this adapter.
 */
package com.ralmedor.online5.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.online5.R;
import com.ralmedor.online5.mvp.model.entity.PortMappingInfo;
import com.ralmedor.online5.mvp.ui.holder.PortMappingItemHolder;

import java.util.List;

public abstract class PortMappingListAdapter extends DefaultAdapter<PortMappingInfo> {
    public PortMappingListAdapter(List<PortMappingInfo> infos) {
        super(infos);
    }

    /**
     * Uses the given list object itself as the backing data, so later changes to that list show
     * after the next notify; a full redraw follows.
     */
    public void updateMappings(List<PortMappingInfo> newMappings) {
        this.mInfos = newMappings;
        this.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.online5_port_mapping_item;
    }

    @Override
    public BaseHolder<PortMappingInfo> getHolder(View v, int viewType) {
        // The anonymous holder reaches the adapter through PortMappingListAdapter.this, so each
        // callback arrives at the subclass's implementation with the row's mapping.
        return new PortMappingItemHolder(v) {
            @Override
            protected void onMappingClicked(PortMappingInfo mapping) {
                PortMappingListAdapter.this.onMappingClicked(mapping);
            }

            @Override
            protected void onMappingEdited(PortMappingInfo mapping) {
                PortMappingListAdapter.this.onMappingEdited(mapping);
            }

            @Override
            protected void onMappingDeleted(PortMappingInfo mapping) {
                PortMappingListAdapter.this.onMappingDeleted(mapping);
            }
        };
    }

    protected abstract void onMappingClicked(PortMappingInfo mapping);

    protected abstract void onMappingEdited(PortMappingInfo mapping);

    protected abstract void onMappingDeleted(PortMappingInfo mapping);

    /**
     * Each position is its own view type, so holders are not recycled across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
