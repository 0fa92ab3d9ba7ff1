/*
 * Shows a single summary card for a group with device counts, an unfixed count, a device score and
 * an operation score, all labelled with one year-month string. Callers push values through
 * setters, and each setter stores one field and calls notifyDataSetChanged. Binding shows "-" for
 * null counts and hands each score to bindScore, which tints an icon by band. Taps on the count
 * rows and score cards go to an optional IndexOperationForGroupAdapter.OnItemClickListener
 * together with the current group id and name. Those two values are read only when a tap happens,
 * so their setters do not redraw.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.oment.R;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public class SubGridForOperationAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;

    /**
     * Not shown on the card; passed unchanged to every click callback along with groupName.
     */
    private String groupId;
    private String groupName;
    /**
     * Each count and score stays null until its setter runs, and a null value is shown as "-".
     */
    private Integer deviceNum;
    private Integer deviceNormalNum;
    private Integer unfixNum;
    private Integer deviceScore;
    private Integer operationScore;
    private String yearMonth;

    /**
     * May stay null; every handler checks it before calling, so taps do nothing while no listener
     * is set.
     */
    IndexOperationForGroupAdapter.OnItemClickListener clickListener;


    public SubGridForOperationAdapter(Context context, LayoutHelper layoutHelper,String yearMonth) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        layoutParams = new VirtualLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Shown as-is on both the device label and the operation label.
        this.yearMonth = yearMonth;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_grid_operation, parent, false));
    }

    @Override
    public int getItemCount() {
        // Always exactly one item, so every bind targets the same card.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        RecyclerViewItemHolder viewItemHolder = (RecyclerViewItemHolder) holder;

        // The corner radius is 4 dp converted to pixels with the application context and is
        // reapplied on every bind.
        viewItemHolder.deviceCard.setRadius(DensityUtils.dp2px(AppLifecyclesImpl.appContext, 4f));
        viewItemHolder.deviceCard2.setRadius(DensityUtils.dp2px(AppLifecyclesImpl.appContext, 4f));
        viewItemHolder.operationCard.setRadius(DensityUtils.dp2px(AppLifecyclesImpl.appContext, 4f));

        // "" + value gives the Integer's decimal text; for example, 12 becomes "12", and null is
        // shown as "-".
        viewItemHolder.deviceNumView.setText(null == deviceNum ? "-" : "" + deviceNum);
        viewItemHolder.deviceNormalNumView.setText(null == deviceNormalNum ? "-" : "" + deviceNormalNum);
        viewItemHolder.unfixNumView.setText(null==unfixNum ? "-" : "" + unfixNum);
        viewItemHolder.deviceYearMonthView.setText(yearMonth);
        viewItemHolder.operationYearMonthView.setText(yearMonth);

        bindScore(deviceScore, viewItemHolder.deviceInfoIcon, viewItemHolder.deviceScoreView);
        bindScore(operationScore, viewItemHolder.operationQualityIcon, viewItemHolder.operationScoreView);

        // The total-count row and the normal-count row both report onMonitorCountClick with
        // identical arguments, so the listener receives the same call from either row.
        viewItemHolder.monitorCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    clickListener.onMonitorCountClick(groupId, groupName);
                }
            }
        });

        viewItemHolder.monitorCountNormalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    clickListener.onMonitorCountClick(groupId, groupName);
                }
            }
        });

        // The unfixed row is the only one that reports onUnfixClick.
        viewItemHolder.unfixLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    clickListener.onUnfixClick(groupId, groupName);
                }
            }
        });

        // deviceCard2 reports onDeviceScoreClick; operationCard below reports onQualityClick.
        viewItemHolder.deviceCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    clickListener.onDeviceScoreClick(groupId, groupName);
                }
            }
        });

        viewItemHolder.operationCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    clickListener.onQualityClick(groupId, groupName);
                }
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        XUILinearLayout deviceCard;
        LinearLayout monitorCountLayout,monitorCountNormalLayout,unfixLayout;

        XUILinearLayout deviceCard2;
        XUILinearLayout operationCard;

        TextView deviceNumView, deviceNormalNumView, unfixNumView, deviceYearMonthView, operationYearMonthView, deviceScoreView, operationScoreView;
        ImageView deviceInfoIcon, operationQualityIcon;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            deviceCard = itemView.findViewById(R.id.xUILinearLayout1);
            monitorCountLayout = itemView.findViewById(R.id.ll_monitorCount);
            monitorCountNormalLayout = itemView.findViewById(R.id.ll_monitorCountNormal);
            unfixLayout = itemView.findViewById(R.id.ll_unfix);

            deviceCard2 = itemView.findViewById(R.id.xUILinearLayout2);
            operationCard = itemView.findViewById(R.id.xUILinearLayout3);

            deviceNumView = itemView.findViewById(R.id.tv_deviceNum);
            deviceNormalNumView = itemView.findViewById(R.id.tv_deviceNormalNum);
            unfixNumView = itemView.findViewById(R.id.tv_unfixNum);
            deviceYearMonthView = itemView.findViewById(R.id.tv_deviceYearMonth);
            operationYearMonthView = itemView.findViewById(R.id.tv_operationQualityYearMonth);
            deviceScoreView = itemView.findViewById(R.id.tv_deviceScore);
            operationScoreView = itemView.findViewById(R.id.tv_operationQualityScore);
            deviceInfoIcon = itemView.findViewById(R.id.iv_deviceInfo);
            operationQualityIcon = itemView.findViewById(R.id.iv_operationQuality);
        }
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Does not notify, because the id is only read inside the click handlers; a new value applies
     * from the next tap.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Each value setter redraws the whole card, so setting several values triggers one notify per
     * setter.
     */
    public void setDeviceNum(Integer deviceNum) {
        this.deviceNum = deviceNum;
        this.notifyDataSetChanged();
    }

    public void setDeviceNormalNum(Integer deviceNormalNum) {
        this.deviceNormalNum = deviceNormalNum;
        this.notifyDataSetChanged();
    }

    public void setUnfixNum(Integer unfixNum) {
        this.unfixNum = unfixNum;
        this.notifyDataSetChanged();
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
        this.notifyDataSetChanged();
    }

    public void setDeviceScore(Integer deviceScore) {
        this.deviceScore = deviceScore;
        this.notifyDataSetChanged();
    }

    public void setOperationScore(Integer operationScore) {
        this.operationScore = operationScore;
        this.notifyDataSetChanged();
    }

    // Tints the score icon by score band and shows the score, or "-" when there is none.
    private void bindScore(Integer score, ImageView scoreIcon, TextView scoreText) {
        // The icon is made visible on every bind, including when the score is null.
        scoreIcon.setVisibility(View.VISIBLE);
        // This default color stays when the score is null or is 100 or above.
        Integer scoreFilter = ResUtils.getColor(com.ralmedor.module_opeationinfo.R.color.oi_score_index5);
        if (null != score) {
            // Bands are checked from the lowest: below 60 gives index0, 60–69 gives index1, 70–79
            // gives index2, 80–89 gives index3, and 90–99 gives index4. For example, 75 gives
            // index2, 59 gives index0, and a negative score also gives index0.
            scoreFilter = score < 60 ? ResUtils.getColor(com.ralmedor.module_opeationinfo.R.color.oi_score_index0) :
                    score < 70 ? ResUtils.getColor(com.ralmedor.module_opeationinfo.R.color.oi_score_index1) :
                            score < 80 ? ResUtils.getColor(com.ralmedor.module_opeationinfo.R.color.oi_score_index2) :
                                    score < 90 ? ResUtils.getColor(com.ralmedor.module_opeationinfo.R.color.oi_score_index3) :
                                            score < 100 ? ResUtils.getColor(com.ralmedor.module_opeationinfo.R.color.oi_score_index4) : ResUtils.getColor(com.ralmedor.module_opeationinfo.R.color.oi_score_index5);
            scoreText.setText("" + score);
        } else {
            scoreText.setText("-");
        }
        // The filter is applied on both paths, so a recycled icon never keeps the tint from an
        // earlier bind.
        scoreIcon.setColorFilter(scoreFilter);
    }

    public IndexOperationForGroupAdapter.OnItemClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(IndexOperationForGroupAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // One constant view type is returned for the single card.
        return 3161;
    }
}
