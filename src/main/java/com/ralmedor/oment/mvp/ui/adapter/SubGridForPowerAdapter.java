/*
 * Shows a single summary card for a group with a pollution count, a monitor count, an abnormal
 * count, an abnormal ranking and an abnormal Ps count. Values arrive in two batches,
 * setPollutionAndMonitorCounts and setAbnormalCounts, and each stores its fields and redraws the
 * card once. Binding shows "-" for missing values. Taps on the pollution and monitor rows go to an
 * optional IndexPowerForGroupAdapter.OnItemClickListener together with the current group id, name
 * and key. The card's corner style depends on UserInfoUtil.isGroupUser(), which is read once when
 * the adapter is created.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.oment.R;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public class SubGridForPowerAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;

    private String groupId;
    private String groupName;
    private String groupKey;
    private Integer pollutionCount,monitorCount;
    private Integer abnormalCount,abnormalRanking,abnormalPsCount;
    /**
     * Evaluated once during construction, so an existing adapter keeps this value even if the
     * result of isGroupUser() changes later.
     */
    private boolean admin = UserInfoUtil.isGroupUser();

    /**
     * May stay null; both handlers check it first, so taps do nothing while no listener is set.
     */
    IndexPowerForGroupAdapter.OnItemClickListener clickListener;


    public SubGridForPowerAdapter(Context context, LayoutHelper layoutHelper) {
        // The default template is full width with a height that wraps content; the other
        // constructor accepts a caller's template, which must not be null.
        this(context, layoutHelper, new VirtualLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public SubGridForPowerAdapter(Context context, LayoutHelper layoutHelper, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_grid_power, parent, false));
    }

    @Override
    public int getItemCount() {
        // Always one item, so position is always 0.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, final int position, int offsetTotal) {

        // Group users get the two-argument setRadius overload with 1 as the second argument; other
        // users get the one-argument 4 dp radius.
        if (admin) {
            ((RecyclerViewItemHolder)holder).card.setRadius(DensityUtils.dp2px(AppLifecyclesImpl.appContext, 4f),1);
        } else {
            ((RecyclerViewItemHolder)holder).card.setRadius(DensityUtils.dp2px(AppLifecyclesImpl.appContext, 4f));
        }

        // Because getItemCount returns 1, this check always passes.
        if (position == 0){
            RecyclerViewItemHolder viewItemHolder = (RecyclerViewItemHolder) holder;
            viewItemHolder.pollutionNumView.setText(null == pollutionCount ? "-" : "" + pollutionCount);
            viewItemHolder.monitorNumView.setText(null == monitorCount ? "-" : "" + monitorCount);
            viewItemHolder.abnormalNumView.setText(null == abnormalCount ? "-" : "" + abnormalCount);
            // A ranking of zero or below is treated as absent: null, 0 or -1 show "-", while 3
            // shows "3".
            viewItemHolder.abnormalRankingView.setText(null==abnormalRanking || 0 >= abnormalRanking ? "-" : "" + abnormalRanking);
            viewItemHolder.abnormalPsNumView.setText(null==abnormalPsCount ? "-" : "" + abnormalPsCount);
        }


        RecyclerViewItemHolder viewItemHolder = (RecyclerViewItemHolder) holder;
        // Listeners are set again on every bind and replace the earlier ones; they read group id,
        // name and key at tap time, not at bind time.
        viewItemHolder.pollutionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    clickListener.onItemClick(groupId, groupName, groupKey);
                }
            }
        });

        // The monitor row reports onSecondaryClick, while the pollution row reports onItemClick.
        viewItemHolder.monitorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    clickListener.onSecondaryClick(groupId, groupName, groupKey);
                }
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        XUILinearLayout card;
        LinearLayout pollutionLayout,monitorLayout;
        TextView pollutionNumView, monitorNumView, abnormalNumView, abnormalRankingView, abnormalPsNumView;


        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.xUILinearLayout);
            pollutionLayout = itemView.findViewById(R.id.ll_itemPower1);
            monitorLayout = itemView.findViewById(R.id.ll_itemPower2);
            pollutionNumView = itemView.findViewById(R.id.tv_itemPower_pollutionNum);
            monitorNumView = itemView.findViewById(R.id.tv_itemPower_monitorNum);
            abnormalNumView = itemView.findViewById(R.id.tv_itemPower_abnormalNum);
            abnormalRankingView = itemView.findViewById(R.id.tv_itemPower_abnormalRanking);
            abnormalPsNumView = itemView.findViewById(R.id.tv_itemPower_abnormalPsNum);
        }
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupKey() {
        return groupKey;
    }

    /**
     * Does not notify, because the key is only read inside the click handlers.
     */
    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    /**
     * Both counts are stored before a single notify, so the card is redrawn once for the pair.
     */
    public void setPollutionAndMonitorCounts(Integer pollutionCount, Integer monitorCount) {
        this.pollutionCount = pollutionCount;
        this.monitorCount = monitorCount;
        this.notifyDataSetChanged();
    }

    public void setAbnormalCounts(Integer abnormalCount,Integer abnormalRanking,Integer abnormalPsCount) {
        this.abnormalCount = abnormalCount;
        this.abnormalRanking = abnormalRanking;
        this.abnormalPsCount = abnormalPsCount;
        this.notifyDataSetChanged();
    }

    public IndexPowerForGroupAdapter.OnItemClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(IndexPowerForGroupAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // One constant view type is returned for the single card.
        return 6;
    }
}
