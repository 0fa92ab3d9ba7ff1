/*
 * Shows a single login prompt row in a vlayout page; tapping its link text calls
 * UserInfoUtil.toLogin. getItemCount is fixed at one, so the row is present whenever this adapter
 * is part of the page. The params passed to the constructor are copied onto the row on each bind.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.BaseLayoutHelper;
import com.ralmedor.commonauthentication.utils.UserInfoUtil;
import com.ralmedor.oment.R;

public class SubLinearNeedLoginAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;

    private VirtualLayoutManager.LayoutParams layoutParams;

    /**
     * Takes a BaseLayoutHelper and supplies full-width, wrap-content params.
     */
    public SubLinearNeedLoginAdapter(Context context, BaseLayoutHelper layoutHelper) {
        this(context, layoutHelper, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        // Elevation is given in pixels, not dp, so the shadow depth varies with screen density.
        holder.itemView.setElevation(10.0f);

        RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;

        // The listener is replaced on every bind rather than set once in the holder.
        itemHolder.jumpToLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfoUtil.toLogin();
            }
        });

        // Passing null still marks the layout as clickable, so taps on it are consumed and do
        // nothing instead of reaching views behind it.
        itemHolder.jumpToLoginLayout.setOnClickListener(null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Applies a fresh copy of the stored params so the row never shares that instance.
        ViewGroup.LayoutParams layoutParams1 = new VirtualLayoutManager.LayoutParams(layoutParams);
        holder.itemView.setLayoutParams(layoutParams1);
    }

    @Override
    public int getItemViewType(int position) {
        return 3341;
    }

    public SubLinearNeedLoginAdapter(Context context, LayoutHelper layoutHelper, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_layout_need_login, parent, false));
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the login state.
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public TextView jumpToLoginView;
        public RelativeLayout jumpToLoginLayout;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            jumpToLoginView = itemView.findViewById(R.id.tv_jumpToLogin);
            jumpToLoginLayout = itemView.findViewById(R.id.rl_jumpToLogin);

        }
    }
}
