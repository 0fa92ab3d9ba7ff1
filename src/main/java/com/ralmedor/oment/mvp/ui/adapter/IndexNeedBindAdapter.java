/*
 * Shows one tappable card in a vlayout DelegateAdapter page, with its layout chosen by itemType.
 * onCreateViewHolder maps "monitor", "power", "monitorVIP" and "powerVIP" to their own layouts.
 * Any other value, including null, falls back to the monitor layout. Binding copies the layout
 * params and rounds the card. When a listener is registered, binding also forwards taps on the
 * card to OnItemClickListener.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.oment.R;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public class IndexNeedBindAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;
    /**
     * Read when the card is tapped; it must be set before binding for the tap handler to be
     * installed.
     */
    OnItemClickListener itemClickListener;

    /**
     * Compared with equals against literals, so null selects the fallback layout.
     */
    String itemType;

    public IndexNeedBindAdapter(Context context, LayoutHelper layoutHelper) {
        // Defaults to full width, wrap-content height and the monitor layout.
        this(context, layoutHelper, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), "monitor");
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A copy per bind keeps the row from sharing the adapter's LayoutParams instance.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
        itemHolder.mappingLayout.setRadiusAndShadow(DensityUtils.dp2px(AppLifecyclesImpl.appContext,4), 0,0.2f);
        // The handler is installed only if a listener exists at bind time. setItemClickListener
        // does not notify, so a listener set later takes effect only after the row is rebound.
        if(itemClickListener != null){
            itemHolder.mappingLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick();
                }
            });
        }

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public IndexNeedBindAdapter(Context context, LayoutHelper layoutHelper, @NonNull VirtualLayoutManager.LayoutParams layoutParams, String itemType) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
        this.itemType = itemType;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if("monitor".equals(itemType)){
            return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_index_binding_monitor, parent, false));
        }else if("power".equals(itemType)){
            return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_index_binding_power, parent, false));
        }else if("monitorVIP".equals(itemType)){
            return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_index_vip_monitor, parent, false));
        }else if("powerVIP".equals(itemType)){
            return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_index_vip_power, parent, false));
        }else {
            return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_index_binding_monitor, parent, false));
        }
    }

    @Override
    public int getItemCount() {

        // Exactly one card per adapter.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same constant view type, whichever layout itemType selected.
        return 616;
    }

    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        XUIFrameLayout mappingLayout;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            // Only the card container is looked up, so each layout variant needs a view with the
            // id xuifl_mapping.
            mappingLayout = itemView.findViewById(R.id.xuifl_mapping);
        }
    }

    /**
     * A single callback with no arguments: the adapter passes no item data.
     */
    public interface OnItemClickListener {
        void onItemClick();
    }
}
