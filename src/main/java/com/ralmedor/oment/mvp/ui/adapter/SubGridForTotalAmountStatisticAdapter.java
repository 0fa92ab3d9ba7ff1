/*
 * Shows total-amount emission statistics as rows of a vlayout grid, each row pairing a fixed title
 * with unit and a value taken from one of seven string fields. displayType picks which indicators
 * appear and in what order. itemCount is set alongside it by the constructor or by updateData, and
 * decides how many positions are bound. Each value is parsed and passed through formatValue, which
 * picks the decimal places or a 万/亿 scale from the number of characters before the decimal point.
 * updateData swaps all values, the type and the count at once, then rebinds every row.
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
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.oment.R;

public class SubGridForTotalAmountStatisticAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows and, inside the holder, to size the content layout, so it must be
     * non-null by the time vlayout creates holders.
     */
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Returned as is by getItemCount; nothing here derives it from displayType.
     */
    private int itemCount = 0;
    /**
     * The constructor and updateData set this. itemCount is set separately and must fit the
     * type: 7, 3 or 4 rows. Positions past those lists bind nothing.
     */
    private int displayType = 0;  // 0 显示全部指标，1 只显示 COD、氨氮、污水，2 只显示烟尘、二氧化硫、氮氧化物、废气

    /**
     * Template params; each bind applies a fresh copy rather than this instance.
     */
    private VirtualLayoutManager.LayoutParams layoutParams;
    /**
     * Raw text for each indicator, parsed only at bind time; the position of the first '.' in the
     * text sets the precision that formatValue uses.
     */
    private String smokeDust;
    private String sulfurDioxide;
    private String nitrogenOxides;
    private String wasteGas;
    private String cod;
    private String ammoniaNitrogen;
    private String wastewater;

    /**
     * Convenience form that supplies full-width, wrap-content params and otherwise passes every
     * argument through unchanged.
     */
    public SubGridForTotalAmountStatisticAdapter(Context context, LayoutHelper layoutHelper, int count, int type, String dust, String dioxide, String oxide, String gas, String cod, String nitrogen, String wastewater) {
        this(context, layoutHelper, count, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), type, dust, dioxide, oxide, gas, cod, nitrogen, wastewater);
    }

    /**
     * Binds one row. The content text is cleared before anything else, so a recycled holder never
     * keeps an earlier row's value when this row's value is missing.
     */
    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        // Row order by type. Type 0 shows positions 0-6: smoke dust, SO2, NOx, waste gas, COD,
        // ammonia nitrogen, wastewater. Type 1 shows positions 0-2: the three water indicators.
        // Type 2 shows positions 0-3: the four gas indicators. Any other type leaves the holder as
        // inflated, apart from the cleared content text.
        ((RecyclerViewItemHolder) holder).contentView.setText("");
        if (displayType == 0) {
            if (position == 0) {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                itemHolder.titleView.setText("烟尘(kg)");
                // Null, empty and "-" count as no data and leave the content text empty. Any
                // other non-numeric text makes parseDouble throw NumberFormatException.
                if (smokeDust != null && !smokeDust.equals("") && !smokeDust.equals("-")) {
                    // mark counts the characters before the first '.', including a leading minus
                    // sign: "-12.5" gives 3. It is -1 when there is no dot, which formatValue
                    // replaces.
                    int mark = smokeDust.indexOf(".");
                    double value = Double.parseDouble(smokeDust);
                    // Example: "12345.6" gives mark 5, so the row shows "1.23万".
                    itemHolder.contentView.setText(formatValue(value, mark));
                }
            } else if (position == 1) {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                itemHolder.titleView.setText("二氧化硫(kg)");
                if (sulfurDioxide != null && !sulfurDioxide.equals("") && !sulfurDioxide.equals("-")) {
                    int mark = sulfurDioxide.indexOf(".");
                    double value = Double.parseDouble(sulfurDioxide);
                    itemHolder.contentView.setText(formatValue(value, mark));
                }
            } else if (position == 2) {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                itemHolder.titleView.setText("氮氧化物(kg)");
                if (nitrogenOxides != null && !nitrogenOxides.equals("") && !nitrogenOxides.equals("-")) {
                    int mark = nitrogenOxides.indexOf(".");
                    double value = Double.parseDouble(nitrogenOxides);
                    itemHolder.contentView.setText(formatValue(value, mark));
                }
            } else if (position == 3) {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                itemHolder.titleView.setText("废气(m³)");
                if (wasteGas != null && !wasteGas.equals("") && !wasteGas.equals("-")) {
                    int mark = wasteGas.indexOf(".");
                    double value = Double.parseDouble(wasteGas);
                    itemHolder.contentView.setText(formatValue(value, mark));
                }
            } else if (position == 4) {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                itemHolder.titleView.setText("COD(kg)");
                if (cod != null && !cod.equals("") && !cod.equals("-")) {
                    int mark = cod.indexOf(".");
                    double value = Double.parseDouble(cod);
                    itemHolder.contentView.setText(formatValue(value, mark));
                }
            } else if (position == 5) {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                itemHolder.titleView.setText("氨氮(kg)");
                if (ammoniaNitrogen != null && !ammoniaNitrogen.equals("") && !ammoniaNitrogen.equals("-")) {
                    int mark = ammoniaNitrogen.indexOf(".");
                    double value = Double.parseDouble(ammoniaNitrogen);
                    itemHolder.contentView.setText(formatValue(value, mark));
                }
            } else if (position == 6) {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                itemHolder.titleView.setText("污水(t)");
                if (wastewater != null && !wastewater.equals("") && !wastewater.equals("-")) {
                    int mark = wastewater.indexOf(".");
                    double value = Double.parseDouble(wastewater);
                    itemHolder.contentView.setText(formatValue(value, mark));
                }
            }

        } else if (displayType == 1) {
            // Same parse-and-format steps as the full list; only the mapping from position to
            // field differs.
            if (position == 0) {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                itemHolder.titleView.setText("COD(kg)");
                if (cod != null && !cod.equals("") && !cod.equals("-")) {
                    int mark = cod.indexOf(".");
                    double value = Double.parseDouble(cod);
                    itemHolder.contentView.setText(formatValue(value, mark));
                }
            } else if (position == 1) {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                itemHolder.titleView.setText("氨氮(kg)");
                if (ammoniaNitrogen != null && !ammoniaNitrogen.equals("") && !ammoniaNitrogen.equals("-")) {
                    int mark = ammoniaNitrogen.indexOf(".");
                    double value = Double.parseDouble(ammoniaNitrogen);
                    itemHolder.contentView.setText(formatValue(value, mark));
                }
            } else if (position == 2) {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                itemHolder.titleView.setText("污水(t)");
                if (wastewater != null && !wastewater.equals("") && !wastewater.equals("-")) {
                    int mark = wastewater.indexOf(".");
                    double value = Double.parseDouble(wastewater);
                    itemHolder.contentView.setText(formatValue(value, mark));
                }
            }
        } else if (displayType == 2) {
            if (position == 0) {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                itemHolder.titleView.setText("烟尘(kg)");
                if (smokeDust != null && !smokeDust.equals("") && !smokeDust.equals("-")) {
                    int mark = smokeDust.indexOf(".");
                    double value = Double.parseDouble(smokeDust);
                    itemHolder.contentView.setText(formatValue(value, mark));
                }
            } else if (position == 1) {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                itemHolder.titleView.setText("二氧化硫(kg)");
                if (sulfurDioxide != null && !sulfurDioxide.equals("") && !sulfurDioxide.equals("-")) {
                    int mark = sulfurDioxide.indexOf(".");
                    double value = Double.parseDouble(sulfurDioxide);
                    itemHolder.contentView.setText(formatValue(value, mark));
                }
            } else if (position == 2) {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                itemHolder.titleView.setText("氮氧化物(kg)");
                if (nitrogenOxides != null && !nitrogenOxides.equals("") && !nitrogenOxides.equals("-")) {
                    int mark = nitrogenOxides.indexOf(".");
                    double value = Double.parseDouble(nitrogenOxides);
                    itemHolder.contentView.setText(formatValue(value, mark));
                }
            } else if (position == 3) {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                itemHolder.titleView.setText("废气(m³)");
                if (wasteGas != null && !wasteGas.equals("") && !wasteGas.equals("-")) {
                    int mark = wasteGas.indexOf(".");
                    double value = Double.parseDouble(wasteGas);
                    itemHolder.contentView.setText(formatValue(value, mark));
                }
            }
        }


    }

    /**
     * Gives every bound row its own copy of the stored params, so views never share one params
     * object.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams1 = new VirtualLayoutManager.LayoutParams(layoutParams);
        holder.itemView.setLayoutParams(layoutParams1);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses one fixed view type, so all holders come from the single layout
        // inflated in onCreateViewHolder.
        return 777;
    }

    // mark 为小数点所在位置，即整数部分的位数
    private String formatValue(double value, int mark){
        // Without a '.', the digits are counted from the truncated value instead: "42" gives mark
        // 2 and shows "42.00". For "-5" the sign is counted as well, which also gives 2 and shows
        // "-5.00".
        if (mark < 0) mark = String.valueOf((long) value).length();
        int BIG_MARK = 100000000;
        int TEN_THOUSAND_MARK = 10000;
        String tenThousand = "万";
        String billion = "亿";

        // mark is 0 only when the text starts with '.', as in ".5". That case skips both branches
        // and shows an empty string.
        if (value != 0d && mark != 0) {
            // Five to eight leading characters are shown in units of 10,000 with two decimals:
            // "123456.7" gives 123456.7 / 10000 = 12.35万.
            if (mark > 4 && mark < 9){
                return String.format("%.2f", value / TEN_THOUSAND_MARK) + tenThousand;
            }else if (mark == 4){
                return String.format("%.0f", value);
            }else if (mark == 3){
                return String.format("%.1f", value);
            }else if (mark == 2){
                return String.format("%.2f", value);
            }else if (mark == 1){
                return String.format("%.3f", value);
            }else{
                // Only a mark of 9 or more reaches here: "123456789" gives 123456789 / 100000000,
                // shown as "1.23亿".
                return String.format("%.2f", value / BIG_MARK) + billion;
            }
        } else if (value == 0d && mark != 0) {
            // Zero with a non-zero mark, as in "0.00" (mark 1) or "0" (mark from the value's
            // digits, 1), always shows "0.0" whatever the mark.
            return "0.0";
        } else {
            return "";
        }

    }


    /**
     * The other constructor delegates here. The params object is kept as a template and is only
     * ever applied through copies on bind.
     */
    public SubGridForTotalAmountStatisticAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, int type, String dust, String dioxide, String oxide, String gas, String cod, String nitrogen, String wastewater) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.displayType = type;
        this.layoutParams = layoutParams;

        this.smokeDust = dust;
        this.sulfurDioxide = dioxide;
        this.nitrogenOxides = oxide;
        this.wasteGas = gas;
        this.cod = cod;
        this.ammoniaNitrogen = nitrogen;
        this.wastewater = wastewater;
    }

    /**
     * Values, type and count must be passed together, so a caller changing only values still has
     * to resend the current type and count. notifyDataSetChanged then rebinds every row.
     */
    public void updateData(String smokeDust, String sulfurDioxide, String nitrogenOxides, String wasteGas, String cod, String ammoniaNitrogen, String wastewater, int type, int itemCount) {
        this.smokeDust = smokeDust;
        this.sulfurDioxide = sulfurDioxide;
        this.nitrogenOxides = nitrogenOxides;
        this.wasteGas = wasteGas;
        this.cod = cod;
        this.ammoniaNitrogen = ammoniaNitrogen;
        this.wastewater = wastewater;
        this.displayType = type;
        this.itemCount = itemCount;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the parent's layout params rules apply
        // while RecyclerView adds the view itself.
        return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_grid_for_total_amount_statistic_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Hands back the helper given to the constructor, the same instance on every call.
        return layoutHelper;
    }

    /**
     * Caches the row's title, value and container views. Creating it also replaces the container's
     * layout params.
     */
    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public LinearLayout contentLayout;


        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_total_content);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);

            // Width and height come from ArmsUtils helpers applied to the adapter's context. They
            // override whatever size the item layout declares for the container, on every holder
            // created.
            ViewGroup.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(ArmsUtils.c(context)/2, ArmsUtils.a(context, 40.0f));
            contentLayout.setLayoutParams(contentLayoutParams);
        }
    }
}
