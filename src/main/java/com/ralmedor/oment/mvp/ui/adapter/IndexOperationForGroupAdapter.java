/*
 * Shows one group-level operation summary card in a vlayout section: an area title, device total,
 * normal-device and unfixed counts, and two scored sections that both display titleText as their
 * period label. Count and score setters store the value and rebind the card, and null values
 * render as "-". bindScore tints each score icon by the range the score falls in. Taps on the
 * title, the count blocks and the two score cards go to this class's own OnItemClickListener with
 * orgId and dateKey, read when tapped.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

public class IndexOperationForGroupAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;
    /**
     * Shown in both period label views, not as the card title, which comes from areaId.
     */
    private String titleText;
    /**
     * All counts and scores start null and display as "-" until set.
     */
    private Integer deviceNum;
    private Integer deviceNormalNum;
    private Integer unfixNum;
    private Integer deviceScore;
    private Integer operationQualityScore;
    /**
     * Only stored and returned by getRegionId; binding and the click callbacks do not use it.
     */
    private String regionId;
    private String orgId;
    /**
     * Shown as the card title and passed as the third argument to onTitleClick; setAreaId does not
     * rebind, so a new value appears only after another setter refreshes the card.
     */
    private String areaId;
    private String dateKey;
    private boolean groupMode = UserInfoUtil.isGroupUser();
    /**
     * Package-private, so classes in the same package can also assign it directly.
     */
    OnItemClickListener itemClickListener;
    public IndexOperationForGroupAdapter(Context context, LayoutHelper layoutHelper, String titleText) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        // The fixed template is MATCH_PARENT width and WRAP_CONTENT height, copied onto the item
        // view at every bind.
        this.layoutParams = new VirtualLayoutManager.LayoutParams(-1, -2);
        this.titleText = titleText;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));

    }

    @Override
    protected void onBindViewHolderWithOffset(@NonNull RecyclerView.ViewHolder holder, int position, int offset) {
        ((RecyclerViewItemHolder)holder).cardLayout.setRadius(DensityUtils.dp2px(AppLifecyclesImpl.appContext,4));
        ((RecyclerViewItemHolder)holder).titleView.setText(areaId);
        ((RecyclerViewItemHolder)holder).deviceNumView.setText(deviceNum==null?"-":""+deviceNum);
        ((RecyclerViewItemHolder)holder).deviceNormalNumView.setText(deviceNormalNum==null?"-":""+deviceNormalNum);
        ((RecyclerViewItemHolder)holder).unfixNumView.setText(unfixNum==null?"-":""+unfixNum);
        ((RecyclerViewItemHolder)holder).deviceYearMonthView.setText(titleText);
        ((RecyclerViewItemHolder)holder).operationQualityYearMonthView.setText(titleText);

        // Both score sections use the same color bands and null handling.
        bindScore(deviceScore,((RecyclerViewItemHolder)holder).deviceInfoImage,((RecyclerViewItemHolder)holder).deviceScoreView);
        bindScore(operationQualityScore,((RecyclerViewItemHolder)holder).operationQualityImage,((RecyclerViewItemHolder)holder).operationQualityScoreView);

        ((RecyclerViewItemHolder)holder).titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler checks the listener on tap, so a listener set after binding still
                // works; the title tap passes orgId, dateKey and areaId.
                if(itemClickListener!=null){
                    itemClickListener.onTitleClick(orgId, dateKey,areaId);
                }
            }
        });

        ((RecyclerViewItemHolder)holder).monitorCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total and normal count blocks both trigger onMonitorCountClick with the same
                // arguments.
                if(itemClickListener!=null){
                    itemClickListener.onMonitorCountClick(orgId, dateKey);
                }
            }
        });

        ((RecyclerViewItemHolder)holder).monitorCountNormalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    itemClickListener.onMonitorCountClick(orgId, dateKey);
                }
            }
        });

        ((RecyclerViewItemHolder)holder).unfixLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    // The unfixed count block has its own callback.
                    itemClickListener.onUnfixClick(orgId, dateKey);
                }
            }
        });

        ((RecyclerViewItemHolder)holder).cardLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    // Tapping the whole device score card, not just its number, triggers the
                    // device score callback.
                    itemClickListener.onDeviceScoreClick(orgId, dateKey);
                }
            }
        });

        ((RecyclerViewItemHolder)holder).cardLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    // The operation quality card works the same way through onQualityClick.
                    itemClickListener.onQualityClick(orgId, dateKey);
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
        // Only one layout is used; this adapter applies no mode-specific styling.
        return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_grid_operation_group, parent,false));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Caches every view the bind step touches, including the outer card whose corners are rounded
     * on each bind.
     */
    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        XUILinearLayout cardLayout;
        XUILinearLayout cardLayout1;
        AutoFitTextView titleView;
        LinearLayout monitorCountLayout;
        LinearLayout monitorCountNormalLayout;
        LinearLayout unfixLayout;
        XUILinearLayout cardLayout2;
        XUILinearLayout cardLayout3;
        TextView deviceNumView;
        TextView deviceNormalNumView;
        TextView unfixNumView;

        TextView deviceYearMonthView;
        TextView operationQualityYearMonthView;
        TextView deviceScoreView;

        TextView operationQualityScoreView;
        ImageView deviceInfoImage;
        ImageView operationQualityImage;
        public RecyclerViewItemHolder(@NonNull View itemView) {
            super(itemView);
            cardLayout = itemView.findViewById(R.id.xUILinearLayout);
            cardLayout1 = itemView.findViewById(R.id.xUILinearLayout1);
            titleView = itemView.findViewById(R.id.tv_tile);
            monitorCountLayout = itemView.findViewById(R.id.ll_monitorCount);
            monitorCountNormalLayout = itemView.findViewById(R.id.ll_monitorCountNormal);
            unfixLayout = itemView.findViewById(R.id.ll_unfix);
            cardLayout2 = itemView.findViewById(R.id.xUILinearLayout2);
            cardLayout3 = itemView.findViewById(R.id.xUILinearLayout3);


            deviceNumView = itemView.findViewById(R.id.tv_deviceNum);
            deviceNormalNumView = itemView.findViewById(R.id.tv_deviceNormalNum);
            unfixNumView = itemView.findViewById(R.id.tv_unfixNum);
            deviceYearMonthView = itemView.findViewById(R.id.tv_deviceYearMonth);
            operationQualityYearMonthView = itemView.findViewById(R.id.tv_operationQualityYearMonth);
            deviceScoreView = itemView.findViewById(R.id.tv_deviceScore);
            operationQualityScoreView = itemView.findViewById(R.id.tv_operationQualityScore);
            deviceInfoImage = itemView.findViewById(R.id.iv_deviceInfo);
            operationQualityImage = itemView.findViewById(R.id.iv_operationQuality);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed type, so the single item always uses the holder built in onCreateViewHolder.
        return 4252;
    }

    public String getDateKey() {
        return dateKey;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * Each value setter that affects what is displayed calls notifyDataSetChanged, so the whole
     * card is rebound after a single change.
     */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        notifyDataSetChanged();
    }

    public void setUnfixNum(Integer unfixNum) {
        this.unfixNum = unfixNum;
        notifyDataSetChanged();
    }

    /**
     * Stored for the click callbacks only, with no rebind.
     */
    public void setDateKey(String dateKey) {
        this.dateKey = dateKey;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setOperationQualityScore(Integer operationQualityScore) {
        this.operationQualityScore = operationQualityScore;
        notifyDataSetChanged();
    }

    public void setDeviceNormalNum(Integer deviceNormalNum) {
        this.deviceNormalNum = deviceNormalNum;
        notifyDataSetChanged();
    }

    public void setDeviceNum(Integer deviceNum) {
        this.deviceNum = deviceNum;
        notifyDataSetChanged();
    }

    public void setDeviceScore(Integer deviceScore) {
        this.deviceScore = deviceScore;
        notifyDataSetChanged();
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Picks the icon tint by score band: below 60 uses index0, 60 to 69 index1, 70 to 79 index2,
     * 80 to 89 index3, 90 to 99 index4, and 100 or more index5; for example 85 gets index3. The
     * number is written as text, or "-" when null.
     */
    private void bindScore(Integer score,ImageView imgView,TextView scoreView){
        imgView.setVisibility(View.VISIBLE);

        // Starts from the top band color, so a null score keeps the index5 tint while its text
        // shows "-".
        Integer color = ResUtils.getColor(com.ralmedor.module_opeationinfo.R.color.oi_score_index5);
        if(score!=null){
            int iScore = score;
            if(iScore < 60){
                color = ResUtils.getColor(com.ralmedor.module_opeationinfo.R.color.oi_score_index0);
            }else if(iScore < 70){
                color = ResUtils.getColor(com.ralmedor.module_opeationinfo.R.color.oi_score_index1);
            }else if(iScore < 80){
                color = ResUtils.getColor(com.ralmedor.module_opeationinfo.R.color.oi_score_index2);
            }else if(iScore < 90){
                color = ResUtils.getColor(com.ralmedor.module_opeationinfo.R.color.oi_score_index3);
            }else if(iScore < 100){
                color = ResUtils.getColor(com.ralmedor.module_opeationinfo.R.color.oi_score_index4);
            }else{
                color = ResUtils.getColor(com.ralmedor.module_opeationinfo.R.color.oi_score_index5);
            }
            scoreView.setText(""+score);
        }else{
            scoreView.setText("-");

        }

        // The tint is applied whether or not a score exists, and the icon is made visible on every
        // bind.
        imgView.setColorFilter(color);
    }

    /**
     * Click callbacks for the summary card: the adapter passes orgId as the first argument and
     * dateKey as the second, and onTitleClick also receives areaId as the third.
     */
    public interface OnItemClickListener{
        void onMonitorCountClick(String groupId,String regionId);

        void onTitleClick(String groupId,String regionId,String dateKey);

        void onQualityClick(String groupId,String regionId);

        void onDeviceScoreClick(String groupId,String regionId);

        void onUnfixClick(String groupId,String regionId);
    }
}
