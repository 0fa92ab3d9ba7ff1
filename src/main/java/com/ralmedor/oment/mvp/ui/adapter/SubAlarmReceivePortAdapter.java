/*
 * Lists a fixed set of ports as check-box rows inside a vlayout DelegateAdapter, keeping one
 * Boolean per port in a parallel selections list indexed by row position. Row clicks read and
 * write that list directly. selectAll, deselectAll and setSelections rewrite the list and then
 * redraw every row through notifyDataSetChanged. The host reads the choices back with
 * getSelections. setEnabled only stores the flag, so it takes effect at the next bind.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ralmedor.oment.R;
import com.ralmedor.online5.mvp.model.entity.PortInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SubAlarmReceivePortAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;
    /**
     * Set once from ports.size() in the constructor and not changed by any method here, so the row
     * count stays that of the list given at construction.
     */
    private int itemCount = 0;

    List<PortInfoBean> ports = new ArrayList<>();
    /**
     * Must hold at least one entry per port, because binding and clicks call
     * selections.get(position) without a bounds check.
     */
    List<Boolean> selections = new ArrayList<>();
    private boolean enabled = true;

    public SubAlarmReceivePortAdapter(Context context, LayoutHelper layoutHelper, List<PortInfoBean> ports, List<Boolean> selections) {
        this(context, layoutHelper, new VirtualLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT), ports, selections);
    }

    public SubAlarmReceivePortAdapter(Context context, LayoutHelper layoutHelper, @NonNull VirtualLayoutManager.LayoutParams layoutParams, List<PortInfoBean> ports, List<Boolean> selections) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        // Calls ports.size(), so ports must be non-null here even though binding later checks for
        // null.
        this.itemCount = ports.size();
        this.layoutParams = layoutParams;
        this.ports = ports;
        this.selections = selections;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout root's own params are not applied;
        // onBindViewHolder supplies a copy of layoutParams instead.
        return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_alarm_receive, null));
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void deselectAll() {
        // Sets the entries in place on the same list that getSelections returns, so a caller
        // holding that list sees the change as well.
        for (int i = 0; i < selections.size(); i++) {
            selections.set(i, false);
        }
        setSelections(selections);
    }

    public void selectAll() {
        for (int i = 0; i < selections.size(); i++) {
            selections.set(i, true);
        }
        setSelections(selections);
    }

    public List<Boolean> getSelections() {
        return selections;
    }

    public void setSelections(List<Boolean> selections) {
        this.selections = selections;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each row gets a new params object built from the shared template, so views never share
        // one mutable instance.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        // With a null or empty port list, the row is hidden instead of bound.
        if (null != ports && ports.size() > 0) {
            RecyclerViewItemHolder viewItemHolder = (RecyclerViewItemHolder) holder;
            if (null != viewItemHolder.portNameView) {
                viewItemHolder.portNameView.setText(ports.get(position).getPortName());
            }
            final CheckBox checkBox = viewItemHolder.checkBox;
            if (null != checkBox) {
                checkBox.setEnabled(enabled);
                checkBox.setChecked(selections.get(position));
            }
            viewItemHolder.itemView.setEnabled(enabled);
            // The listener captures this bind's position, and a rebind replaces it. The toggle
            // follows the check box's visible state and then mirrors it into selections; for
            // example, a checked row becomes unchecked and its entry becomes false. If no check
            // box was found, each click sets the entry to true.
            viewItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBox != null && checkBox.isChecked()) {
                        checkBox.setChecked(false);
                        if (selections.get(position)) {
                            selections.set(position, false);
                        }
                    } else {
                        if (checkBox != null) {
                            checkBox.setChecked(true);
                        }
                        if (!selections.get(position)) {
                            selections.set(position, true);
                        }
                    }
                }
            });
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView portNameView;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_choosePort);
            portNameView = itemView.findViewById(R.id.tv_portName);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The same constant view type is returned for every position, so all rows of this adapter
        // share one holder type.
        return 112;
    }
}
