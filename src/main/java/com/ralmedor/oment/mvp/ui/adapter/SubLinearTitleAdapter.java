/*
 * Shows a header title row in a vlayout page; each of its itemCount positions displays the same
 * titleText. The short constructor uses wrap-content params for both width and height, and every
 * bind applies a copy of the stored params. The two full constructors differ only in whether
 * titleColor is stored.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ralmedor.oment.R;

public class SubLinearTitleAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private int itemCount = 0;
    private VirtualLayoutManager.LayoutParams layoutParams;
    private int headerIndex = 0;

    private Integer titleColor;
    private String titleText;

    /**
     * Supplies wrap-content params for both dimensions and passes the count and title through
     * unchanged.
     */
    public SubLinearTitleAdapter(Context context, LayoutHelper layoutHelper, int count, String title) {
        this(context, layoutHelper, count, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), title);
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;

        // Every position shows the same text, since the position is not used.
        itemHolder.titleView.setText(titleText);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A copy is applied so bound rows never share the stored params instance.
        ViewGroup.LayoutParams layoutParams1 = new VirtualLayoutManager.LayoutParams(layoutParams);
        holder.itemView.setLayoutParams(layoutParams1);
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed view type for all positions.
        return 555;
    }

    public SubLinearTitleAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, String title) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.layoutParams = layoutParams;
        this.titleText = title;

        headerIndex = 0;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_index_fragment_title, parent, false));
    }

    /**
     * Same as the other full constructor but also stores the color; the binding code shown reads
     * only the text.
     */
    public SubLinearTitleAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, Integer color, String title) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.layoutParams = layoutParams;
        this.titleText = title;
        this.titleColor = color;

        headerIndex = 0;
    }

    @Override
    public int getItemCount() {
        // The count passed at construction; 0 means no header row appears.
        return itemCount;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper supplied at construction, the same instance on every call.
        return layoutHelper;
    }

    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_text);
        }
    }
}
