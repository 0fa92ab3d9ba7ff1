package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ralmedor.oment.R;

/**
 * Fixed menu grid. titles and iconResIds are parallel arrays indexed by position.
 */
public class SubGridForMenuAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;
    private String[] titles = new String[]{"污染源自动监控","分表计电"};
    /**
     * Needs at least as many entries as titles, because titles sets the item count.
     */
    private int[] iconResIds = new int[]{R.mipmap.oment_ic_index_monitor,R.mipmap.oment_ic_index_power};
    private Integer firstBadgeCount;
    private Integer secondBadgeCount;

    onItemClickListener itemClickListener;

    public SubGridForMenuAdapter(Context context, LayoutHelper layoutHelper) {
        this(context, layoutHelper, new VirtualLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public SubGridForMenuAdapter(Context context, LayoutHelper layoutHelper, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
    }

    /**
     * A null, zero or negative count hides the badge on cell 0; each call redraws the grid.
     */
    public void setFirstBadgeCount(Integer firstBadgeCount) {
        this.firstBadgeCount = firstBadgeCount;
        this.notifyDataSetChanged();
    }

    public void setSecondBadgeCount(Integer secondBadgeCount) {
        this.secondBadgeCount = secondBadgeCount;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_grid_menu, parent, false));
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
        // The first cell gets rounded left corners and the last gets rounded right corners. Any
        // cell between them gets plain white. With two titles there is no middle cell.
        if (position == 0){
            holder.itemView.setBackgroundResource(R.drawable.oment_background_round_left_layout);
        }
        else if (position == titles.length - 1){
            holder.itemView.setBackgroundResource(R.drawable.oment_background_round_right_layout);
        }
        else{
            holder.itemView.setBackgroundResource(R.color.public_white);
        }
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, final int position, int offsetTotal) {
        RecyclerViewItemHolder viewItemHolder = (RecyclerViewItemHolder) holder;
        viewItemHolder.iconView.setImageResource(iconResIds[position]);
        viewItemHolder.titleView.setText(titles[position]);

        // Reset first because holders are recycled between cells; only positions 0 and 1 can show
        // a badge.
        viewItemHolder.badgeView.setVisibility(View.GONE);

        if (position == 0){
            // For example, 5 shows "5", while 0, a negative value or null keeps the badge hidden.
            if (null != firstBadgeCount && 0 < firstBadgeCount){
                viewItemHolder.badgeView.setVisibility(View.VISIBLE);
                viewItemHolder.badgeView.setText("" + firstBadgeCount);
            }
            else{
                viewItemHolder.badgeView.setVisibility(View.GONE);
            }
        }

        if (position == 1){
            if (null != secondBadgeCount && 0 < secondBadgeCount){
                viewItemHolder.badgeView.setVisibility(View.VISIBLE);
                viewItemHolder.badgeView.setText("" + secondBadgeCount);
            }
            else{
                viewItemHolder.badgeView.setVisibility(View.GONE);
            }
        }



        // A listener is attached only if one is set at bind time, and it reports the local
        // position. Setting a listener later takes effect at the next bind.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView badgeView;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_itemGridMenu);
            titleView = itemView.findViewById(R.id.tv_itemGridMenu);
            badgeView = itemView.findViewById(R.id.tv_message_unread);
        }
    }


    public interface onItemClickListener {
        void onItemClick(int position);
    }

    /**
     * No redraw, so cells that are already bound keep their previous click behaviour.
     */
    public void setOnItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type for every cell; it must not collide with the other sub-adapters' types.
        return 428;
    }
}
