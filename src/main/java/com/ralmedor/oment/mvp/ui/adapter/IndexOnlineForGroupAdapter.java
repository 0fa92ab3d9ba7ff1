/*
 * Renders one summary card for a group in a vlayout DelegateAdapter page, showing a title, a stop
 * count and three counters for alarms, abnormal items and disposals. The counts are nullable
 * fields on the adapter. Each count setter stores its value and calls notifyDataSetChanged, so
 * onBindViewHolderWithOffset re-formats the counts, showing "-" for unknown values and colouring
 * non-zero ones. The id and name fields are only stored. Taps on the title, the stop views and the
 * counter areas pass these ids to OnItemClickListener, which is looked up at tap time.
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
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public class IndexOnlineForGroupAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;
    private OnItemClickListener itemClickListener;


    public String getGroupId() {
        return groupId;
    }

    /**
     * Stored without a rebind. The tap handlers read groupId when tapped, so the next callback
     * sees the new value at once.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    private String groupId;

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    private String stationId;

    /**
     * Does not notify, so the title text changes only on the next bind, while the tap callbacks
     * see the new name at once.
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    private String groupName;

    /**
     * Null means unknown and shows as "-". The two-argument constructor passes null for all four
     * counts, and no constructor sets stopCount.
     */
    private Integer alarmCount;
    private Integer pendingCount;
    private Integer abnormalCount;
    private Integer handledCount;
    private Integer stopCount;

    private String areaId;

    public IndexOnlineForGroupAdapter(Context context, LayoutHelper layoutHelper) {
        // Full width, wrap-content height, and all counts unknown until set.
        this(context, layoutHelper, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), null,null,null,null);
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
    public String getAreaId() {
        return areaId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A copy per bind keeps the row from sharing the adapter's LayoutParams instance.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        // Each count becomes display text: null gives "-", otherwise its decimal string, so an
        // alarmCount of 3 gives "3".
        String alarm = alarmCount == null ? "-" : ""+ alarmCount;
        String abnormal = abnormalCount == null ? "-" : "" + abnormalCount;
        // The disposal figure is the sum of pending and handled, and is "-" if either one is null:
        // pending 2 and handled 3 show "5".
        String handled = pendingCount == null || handledCount == null ? "-" : "" + (pendingCount+handledCount);
        RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
        itemHolder.titleView.setText(groupName);
        // A negative stopCount is treated like null and shows "-".
        itemHolder.stopCountView.setText(stopCount == null || stopCount < 0 ? "-":""+stopCount);
        // The colour depends on the text: "-" and "0" use the plain black text colour, any other
        // value its highlight colour, so a disposal figure of "5" is red.
        itemHolder.alarmNumView.setTextColor(context.getColor("-".equals(alarm) || "0".equals(alarm) ? R.color.public_main_text_black : R.color.online5_data_alarm_text_color));
        itemHolder.abnormalNumView.setTextColor(context.getColor("-".equals(abnormal) || "0".equals(abnormal) ? R.color.public_main_text_black : R.color.online5_data_abnormal_text_color));
        itemHolder.disposalNumView.setTextColor(context.getColor("-".equals(handled) || "0".equals(handled) ? R.color.public_main_text_black : R.color.public_red));
        itemHolder.alarmNumView.setText(alarm);
        itemHolder.abnormalNumView.setText(abnormal);
        itemHolder.disposalNumView.setText(handled);
        itemHolder.container.setRadius( DensityUtils.dp2px(AppLifecyclesImpl.appContext,4));
        // Handlers are re-created on every bind and read the current fields when tapped. A
        // listener set after binding still receives taps, and with no listener a tap does nothing.
        itemHolder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onTileClick(groupId,stationId,areaId, groupName);
                }
            }
        });
        // The stop label and its count both trigger the same stop callback.
        itemHolder.stopTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onStopClick(groupId,stationId,areaId, groupName);
                }
            }
        });
        itemHolder.stopCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onStopClick(groupId,stationId,areaId, groupName);
                }
            }
        });
        itemHolder.alarmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onAlarmClick(groupId,stationId,areaId);
                }
            }
        });
        itemHolder.abnormalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onAbnormalClick(groupId,stationId,areaId);
                }
            }
        });
        itemHolder.disposalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    // Passes the raw pending and handled counts, either of which may be null,
                    // rather than their displayed sum.
                    itemClickListener.onDisposalClick(groupId,stationId,areaId, pendingCount, handledCount);
                }
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Takes the four counters directly; the ids, the name and stopCount must be set through their
     * setters.
     */
    public IndexOnlineForGroupAdapter(Context context, LayoutHelper layoutHelper, @NonNull VirtualLayoutManager.LayoutParams layoutParams, Integer alarmCount, Integer pendingCount, Integer abnormalCount, Integer handledCount) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
        this.alarmCount = alarmCount;
        this.pendingCount = pendingCount;
        this.abnormalCount = abnormalCount;
        this.handledCount = handledCount;
    }


    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * No rebind is needed, since the handlers look up the listener at tap time.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_index_fragment_online_for_group, parent, false));
    }
    /**
     * Each count setter calls notifyDataSetChanged. Setting all five counts one after another
     * therefore asks for five rebinds of the single card.
     */
    public void setStopCount(Integer stopCount){
        this.stopCount = stopCount;
        notifyDataSetChanged();
    }
    public void setAlarmCount(Integer alarmCount){
        this.alarmCount = alarmCount;
        notifyDataSetChanged();
    }

    public void setPendingCount(Integer pendingCount) {
        this.pendingCount = pendingCount;
        notifyDataSetChanged();
    }

    public void setAbnormalCount(Integer abnormalCount) {
        this.abnormalCount = abnormalCount;
        notifyDataSetChanged();
    }

    public void setHandledCount(Integer handledCount) {
        this.handledCount = handledCount;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 682;
    }

    /**
     * Views are looked up once per inflated card, so the layout must define every id used here.
     */
    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public TextView alarmNumView;
        public TextView abnormalNumView;
        public TextView disposalNumView;
        TextView stopCountView;
        TextView stopTextView;
        LinearLayout abnormalLayout;
        LinearLayout disposalLayout;
        TextView titleView;
        LinearLayout alarmLayout;
        XUILinearLayout container;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.xUILinearLayout);
            titleView = itemView.findViewById(R.id.tv_tile);
            stopTextView = itemView.findViewById(R.id.tv_stopText);
            stopCountView = itemView.findViewById(R.id.tv_stopCount);
            alarmLayout = itemView.findViewById(R.id.ll_alarm);
            abnormalLayout = itemView.findViewById(R.id.ll_abnormal);
            disposalLayout = itemView.findViewById(R.id.ll_disposal);
            alarmNumView = itemView.findViewById(R.id.tv_alarmNum);
            abnormalNumView = itemView.findViewById(R.id.tv_abnormalNum);
            disposalNumView = itemView.findViewById(R.id.tv_disposalNum);
        }
    }

    /**
     * Alarm and abnormal taps receive only the three ids. A disposal tap also gets the raw pending
     * and handled counts, and title and stop taps also get the group name.
     */
    public interface OnItemClickListener {
        void onAbnormalClick(String groupId,String stationId,String areaId);

        void onDisposalClick(String groupId,String stationId,String areaId, Integer pendingCount, Integer handledCount);

        void onStopClick(String groupId,String stationId,String areaId, String groupName);

        void onAlarmClick(String groupId,String stationId,String areaId);

        void onTileClick(String groupId,String stationId,String areaId, String groupName);
    }
}
