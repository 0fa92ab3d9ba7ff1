/*
 * Renders one card with a title and five numeric figures as the single row of a vlayout
 * DelegateAdapter list. The owner pushes figures through setPollutionAndMonitorNums and
 * setAbnormalNums, and each call triggers a rebind. The code, label, type and title fields are
 * plain fields read at bind or tap time. Three areas of the card report taps to one
 * OnItemClickListener through different methods, each passing the current code, label and type.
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
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

public class IndexPowerForGroupAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;
    private String title;
    private String code;
    private Integer pollutionNum;
    private Integer monitorNum;
    private String label;
    private Integer abnormalNum;
    private Integer abnormalPsNum;
    private Integer abnormalRanking;
    private String type;
    /**
     * Package-private, unlike the other fields, so classes in this package can read or replace it
     * directly as well as through the accessors.
     */
    OnItemClickListener clickListener;

    public IndexPowerForGroupAdapter(Context context, LayoutHelper layoutHelper) {
        // Defaults to full width and content-wrapped height when no params are given.
        this(context, layoutHelper, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public IndexPowerForGroupAdapter(Context context, LayoutHelper layoutHelper, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Callbacks for the three tap targets; the title tap also hands over a title string, and
     * IndexPowerTitleAdapter reuses this interface.
     */
    public interface OnItemClickListener {
        void onItemClick(String code, String label, String type);
        void onItemClickWithTitle(String code, String label, String type, String title);
        void onSecondaryClick(String code, String label, String type);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 6;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
        // The 4 dp radius is converted with the application context held by AppLifecyclesImpl
        // rather than with the adapter's own context.
        itemHolder.layout.setRadius(DensityUtils.dp2px(AppLifecyclesImpl.appContext, 4));
        itemHolder.titleText.setText(title);
        // A null count shows "-" so a figure that was never set is not shown as 0; a count of 0
        // still displays as "0".
        itemHolder.pollutionNumText.setText(pollutionNum == null ? "-" : "" + pollutionNum);
        itemHolder.monitorNumText.setText(monitorNum == null ? "-" : "" + monitorNum);
        itemHolder.abnormalNumText.setText(abnormalNum == null ? "-" : "" + abnormalNum);
        // The ranking shows "-" when it is null or not positive: 0 or -1 gives "-", while 3 gives
        // "3".
        itemHolder.abnormalRankingText.setText(abnormalRanking == null || abnormalRanking <= 0 ? "-" : (""+this.abnormalRanking));
        itemHolder.abnormalPsNumText.setText(abnormalPsNum == null ? "-" : ("" + abnormalPsNum));

        // Listeners are replaced on each bind and read the fields at tap time, so later setCode,
        // setLabel or setType calls reach the callback without a rebind; taps are ignored while no
        // listener is set.
        itemHolder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClickWithTitle(code, label, type, title);
                }
            }
        });

        // The first power area reports the plain item click.
        itemHolder.powerLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(code, label, type);
                }
            }
        });

        // The second power area reports through onSecondaryClick with the same three arguments.
        itemHolder.powerLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onSecondaryClick(code, label, type);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so the parent adds the view itself.
        return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_grid_power_group, parent, false));
    }

    /**
     * The child views are looked up once per inflated card and reused across rebinds.
     */
    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        XUILinearLayout layout;
        AutoFitTextView titleText;
        LinearLayout powerLayout1;
        LinearLayout powerLayout2;
        TextView pollutionNumText;
        TextView monitorNumText;
        TextView abnormalNumText;
        TextView abnormalRankingText;
        TextView abnormalPsNumText;

        public RecyclerViewItemHolder(View view) {
            super(view);
            this.layout = (XUILinearLayout) view.findViewById(R.id.xUILinearLayout);
            this.titleText = (AutoFitTextView) view.findViewById(R.id.tv_tile);
            this.powerLayout1 = (LinearLayout) view.findViewById(R.id.ll_itemPower1);
            this.powerLayout2 = (LinearLayout) view.findViewById(R.id.ll_itemPower2);
            this.pollutionNumText = (TextView) view.findViewById(R.id.tv_itemPower_pollutionNum);
            this.monitorNumText = (TextView) view.findViewById(R.id.tv_itemPower_monitorNum);
            this.abnormalNumText = (TextView) view.findViewById(R.id.tv_itemPower_abnormalNum);
            this.abnormalRankingText = (TextView) view.findViewById(R.id.tv_itemPower_abnormalRanking);
            this.abnormalPsNumText = (TextView) view.findViewById(R.id.tv_itemPower_abnormalPsNum);
        }
    }

    public void setTitle(String title) {
        // Does not notify, so a new title appears only when the row is next bound, for example
        // after one of the number setters runs.
        this.title = title;
    }

    public void setPollutionAndMonitorNums(Integer pollutionNum, Integer monitorNum) {
        this.pollutionNum = pollutionNum;
        this.monitorNum = monitorNum;
        // Both figures are stored before notifying, so the rebind shows them together.
        notifyDataSetChanged();
    }

    public void setAbnormalNums(Integer abnormalNum, Integer abnormalRanking, Integer abnormalPsNum) {
        this.abnormalNum = abnormalNum;
        this.abnormalRanking = abnormalRanking;
        this.abnormalPsNum = abnormalPsNum;
        // Likewise, all three abnormal figures are stored before a single rebind.
        notifyDataSetChanged();
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    public OnItemClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
