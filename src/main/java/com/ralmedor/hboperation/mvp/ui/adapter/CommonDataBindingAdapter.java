/*
 * Inflates each row from layoutId with data binding, sets the row's item as the variableId
 * variable, applies it at once, then lets bindItemView adjust the rest of the row. When given a
 * StatefulLayout, it watches its own change notifications and switches between the empty text and
 * the list whenever the count may have changed.
 */
package com.ralmedor.hboperation.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.List;

/**
 * 描述:数据绑定列表的通用适配器，每行的布局变量 variableId 绑定该行数据，其余由 bindItemView 处理；可带空列表提示
 */
public class CommonDataBindingAdapter<T> extends RecyclerView.Adapter<CommonDataBindingAdapter.BaseViewHolder> {
    /**
     * The caller's list itself is kept, not copied, so changes the caller makes show after a
     * notify call; null counts as empty.
     */
    protected List<T> data;
    protected int layoutId;
    protected int variableId;

    public CommonDataBindingAdapter(List<T> data, int layoutId, int variableId) {
        this.data = data;
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    /**
     * 列表为空时 statefulLayout 显示 emptyText，否则显示列表
     */
    public CommonDataBindingAdapter(List<T> data, int layoutId, int variableId, StatefulLayout statefulLayout) {
        this(data, layoutId, variableId);
        this.statefulLayout = statefulLayout;
        // Only inserts, removals and full changes are observed, the notifications that can change
        // the item count; item updates and moves leave it alone.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showState();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                showState();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                showState();
            }
        });
        // Runs once for the initial list; emptyText is already set here because field initialisers
        // run inside the three-argument constructor before this body continues.
        showState();
    }

    /**
     * Null when built with the three-argument constructor, which turns every showState call into a
     * no-op.
     */
    protected StatefulLayout statefulLayout;
    protected String emptyText = "暂无数据";

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        // Reapplied immediately so a list that is already empty shows the new text.
        showState();
    }

    private void showState() {
        if (statefulLayout == null) {
            return;
        }
        // Example: a null list or one of size 0 gives count 0 and the empty state; one item shows
        // the content.
        if (getItemCount() == 0) {
            statefulLayout.showEmpty(emptyText);
        } else {
            statefulLayout.showContent();
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        T itemData = data.get(position);
        holder.binding.setVariable(variableId, itemData);
        // Forces the binding to apply now rather than on the next frame, so a recycled row never
        // shows its previous item and bindItemView sees the current values.
        holder.binding.executePendingBindings();
        bindItemView(holder.binding.getRoot(), itemData, position);
    }

    /**
     * 绑定变量之外的行内视图
     */
    public void bindItemView(View itemView, T itemData, int position) {
    }

    @Override
    public int getItemCount() {
        // Null-safe, so onBindViewHolder is never reached with a null list.
        return data == null ? 0 : data.size();
    }

    /**
     * Holds the row's binding so onBindViewHolder can set the variable without looking views up
     * again.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public BaseViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
