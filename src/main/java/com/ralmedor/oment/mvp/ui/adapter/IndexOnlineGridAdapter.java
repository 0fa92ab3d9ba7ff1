/*
 * Shows three clickable count cells (alarm, abnormal, disposal) in a vlayout section, with each
 * cell's label, icon, background and number chosen by its position. Callers push counts in through
 * the setters, each of which triggers a full rebind; a null count is shown as "-". The group-user
 * flag is read when the adapter is created and decides both the inflated layout and the styling
 * applied in onBindViewHolderWithOffset. On click, the cell forwards orgId, regionId and dateKey
 * to an IndexOnlineForGroupAdapter.OnItemClickListener, reading those fields at click time.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.oment.R;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public class IndexOnlineGridAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;

    /**
     * These ids are never displayed; they are only passed to the click callbacks, which read them
     * when tapped, so setting them needs no rebind.
     */
    private String orgId;
    private String regionId;
    private String dateKey;
    /**
     * A null count means no data yet and renders as "-" rather than 0.
     */
    private Integer alarmCount;
    private Integer disposalCountOne;

    private Integer abnormalCount;
    private Integer disposalCountTwo;
    /**
     * Evaluated once per adapter instance, so a change in user type needs a new adapter before it
     * affects the layout, backgrounds or icon visibility.
     */
    private boolean groupMode = UserInfoUtil.isGroupUser();
    private IndexOnlineForGroupAdapter.OnItemClickListener itemClickListener;
    public IndexOnlineGridAdapter(Context context, LayoutHelper layoutHelper){
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; all counts start null, so
        // every cell shows "-" until the setters supply data.
        this(context,layoutHelper,new VirtualLayoutManager.LayoutParams(-1, -2),null,null,null,null);
    }

    public IndexOnlineGridAdapter(Context context, LayoutHelper layoutHelper, @NonNull VirtualLayoutManager.LayoutParams layoutParams,
                                  Integer alarmCount, Integer disposalCountOne,Integer abnormalCount, Integer disposalCountTwo) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
        this.alarmCount = alarmCount;
        this.disposalCountOne = disposalCountOne;
        this.abnormalCount = abnormalCount;
        this.disposalCountTwo = disposalCountTwo;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Wraps the template in a new LayoutParams so each item view gets its own instance instead
        // of sharing one mutable object; the content itself is filled in
        // onBindViewHolderWithOffset.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
    }

    @Override
    protected void onBindViewHolderWithOffset(@NonNull RecyclerView.ViewHolder holder, int position, int offset) {



        //图标（默认为超标）
        int imageResource = R.mipmap.oment_ic_index_online_alarm;
        //背景
        Drawable background = this.context.getDrawable(R.drawable.oment_background_index_online_alarm);
        //底部标签
        String text="";
        //值
        String num = "";
        // Position fixes the cell's meaning: 0 uses alarmCount, 1 uses abnormalCount, 2 uses the
        // disposal sum; getItemCount keeps positions within 0 to 2.
        if(position == 0){
            imageResource = R.mipmap.oment_ic_index_online_alarm;

            // In group mode each position takes its own background, with the middle cell using a
            // plain white color instead of a drawable.
            if(groupMode){
                background = this.context.getDrawable(R.drawable.oment_background_round_left_bottom_layout);
            }else{
                background = this.context.getDrawable(R.drawable.oment_background_index_online_alarm);
            }

            text="今日超标";

            if(alarmCount==null){
                num = "-";
            }else{
                num = "" + alarmCount;
            }

        }else if(position == 1){
            imageResource = R.mipmap.oment_ic_index_online_abnormal;
            if(groupMode){
                background = this.context.getDrawable(R.color.public_white);
            }else{
                background = this.context.getDrawable(R.drawable.oment_background_index_online_abnormal);
            }
            text="今日异常";
            if(abnormalCount == null){
                num = "-";
            }else{
                num = "" + abnormalCount;
            }
        }else if(position == 2){
            imageResource = R.mipmap.oment_ic_index_online_disposal;
            if(groupMode){
                background = this.context.getDrawable(R.drawable.oment_background_round_right_bottom_layout);
            }else{
                background = this.context.getDrawable(R.drawable.oment_background_index_online_disposal);
            }
            text="处置单";
            // The disposal number needs both counts: for example 2 and 3 show "5", while a null in
            // either one shows "-".
            if(disposalCountOne==null || disposalCountTwo == null){
                num = "-";
            }else{
                num = "" + (disposalCountOne+disposalCountTwo);
            }
        }

        // Group mode hides the icon and colors the number by its text, so "-" or "0" stays black
        // and anything else, such as "4", takes the position's highlight color; other users get a
        // 4dp radius with a 2dp shadow.
        if(groupMode){
            ((RecyclerViewItemHolder) holder).iconView.setVisibility(View.GONE);

            if(position == 0) {
                ((RecyclerViewItemHolder) holder).numView.setTextColor(context.getColor( ("-".equals(num) || "0".equals(num) )? R.color.public_main_text_black : R.color.online5_data_alarm_text_color));
            }else if(position == 1) {
                ((RecyclerViewItemHolder) holder).numView.setTextColor(context.getColor( ("-".equals(num) || "0".equals(num) )? R.color.public_main_text_black : R.color.online5_data_abnormal_text_color));
            }else if(position == 2) {
                ((RecyclerViewItemHolder) holder).numView.setTextColor(context.getColor( ("-".equals(num) || "0".equals(num) )? R.color.public_main_text_black : R.color.public_red));
            }
        }else{
            ((RecyclerViewItemHolder) holder).itemLayout.setRadiusAndShadow(DensityUtils.dp2px(AppLifecyclesImpl.appContext, 4), DensityUtils.dp2px(context, 2), 0.2f);

        }
        ((RecyclerViewItemHolder)holder).itemLayout.setBackground(background);
        ((RecyclerViewItemHolder)holder).iconView.setImageResource(imageResource);
        ((RecyclerViewItemHolder)holder).textView.setText(text);
        ((RecyclerViewItemHolder)holder).numView.setText(num);
        ((RecyclerViewItemHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up on each tap, so one set after binding still receives
                // clicks; position is the value captured when the cell was bound.
                if(itemClickListener!=null){
                    if(position == 0){
                        itemClickListener.onAlarmClick(orgId,regionId,dateKey);
                    }else if(position == 1){
                        itemClickListener.onAbnormalClick(orgId,regionId,dateKey);
                    }else if(position == 2){
                        // Only the disposal callback also gets the two raw counts that were summed
                        // for display.
                        itemClickListener.onDisposalClick(orgId,regionId,dateKey,disposalCountOne,disposalCountTwo);
                    }
                }
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerViewItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts must contain xfl_itemGrid, imageView, tv_text and tv_num, because the
        // holder looks all of them up whichever layout was inflated.
        if(groupMode){
            return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_index_fragment_online_for_group, parent,false));
        }else{
            return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_index_fragment_online_grid, parent,false));
        }
    }

    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView textView;
        public TextView numView;
        XUIFrameLayout itemLayout;

        public RecyclerViewItemHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.xfl_itemGrid);

            iconView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.tv_text);
            numView = itemView.findViewById(R.id.tv_num);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // One fixed type for every position, so all three cells share the single holder built in
        // onCreateViewHolder.
        return 569;
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    public IndexOnlineForGroupAdapter.OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public String getDateKey() {
        return dateKey;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getRegionId() {
        return regionId;
    }

    /**
     * Like setOrgId and setRegionId, this only stores the value for the next click and does not
     * rebind.
     */
    public void setDateKey(String dateKey) {
        this.dateKey = dateKey;
    }

    /**
     * Every count setter rebinds all three cells; the disposal cell keeps showing "-" until both
     * disposal counts are set.
     */
    public void setDisposalCountOne(Integer disposalCountOne) {
        this.disposalCountOne = disposalCountOne;
        notifyDataSetChanged();
    }

    public void setDisposalCountTwo(Integer disposalCountTwo) {
        this.disposalCountTwo = disposalCountTwo;
        notifyDataSetChanged();
    }

    public void setAlarmCount(Integer alarmCount) {
        this.alarmCount = alarmCount;
        notifyDataSetChanged();

    }

    public void setAbnormalCount(Integer abnormalCount){
        this.abnormalCount = abnormalCount;
        notifyDataSetChanged();

    }


    public void setItemClickListener(IndexOnlineForGroupAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
