/*
 * Shows efficient-transmission rates as a list with an optional summary row at the top. When a
 * summary is set and not hidden, adapter position 0 is that summary and every data row sits one
 * position after its index in mInfos. getItemCount, getItemAt, onBindViewHolder, the click handler
 * and appendItems all apply that same one-row offset. viewMode picks port or pollutant rows, which
 * changes both the inflated layout and the fields a row fills. Rates arrive as fractions and are
 * shown as percentages, coloured against a 95 percent threshold.
 */
package com.ralmedor.online5.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.online5.R;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionVO;

import java.util.List;
import java.util.Locale;

public class EfficientTransmissionAdapter extends DefaultAdapter<EfficientTransmissionVO> {

    /**
     * The summary row is the only row of type 0, and all data rows share type 1, so holders are
     * recycled between data rows.
     */
    private static final int TYPE_SUMMARY = 0;
    private static final int TYPE_NORMAL = 1;

    /**
     * The expected values are "port" and "pollutant"; any other value inflates the plain layout
     * and leaves the name text untouched at bind.
     */
    private String viewMode = "port";
    /**
     * summaryData and summaryHidden together decide whether the header row exists, and their
     * setters change them without notifying, so the caller must refresh the list afterwards.
     */
    private EfficientTransmissionVO summaryData;
    private boolean summaryHidden;
    private OnItemClickListener itemClickListener;

    /**
     * onItemClick receives the data item together with its adapter position, which counts the
     * header row when one is shown.
     */
    public interface OnItemClickListener {
        void onSummaryClick(View view, EfficientTransmissionVO summary);
        void onItemClick(View view, EfficientTransmissionVO item, int position);
    }

    public EfficientTransmissionAdapter(List<EfficientTransmissionVO> items, String viewMode) {
        super(items);
        this.viewMode = viewMode;
    }

    /**
     * Get item at adapter position (accounting for summary header offset)
     */
    public EfficientTransmissionVO getItemAt(int adapterPosition) {
        if (getItemViewType(adapterPosition) == TYPE_SUMMARY) return summaryData;
        // With a visible summary, adapter position 3 maps to mInfos index 2; an index outside the
        // data range gives null instead of throwing.
        int dataPos = (summaryData != null && !summaryHidden) ? adapterPosition - 1 : adapterPosition;
        if (dataPos >= 0 && dataPos < mInfos.size()) {
            return mInfos.get(dataPos);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // A null mInfos counts as zero data rows, but a visible summary still adds one.
        int count = mInfos != null ? mInfos.size() : 0;
        if (summaryData != null && !summaryHidden) count++;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && summaryData != null && !summaryHidden) {
            return TYPE_SUMMARY;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_SUMMARY) {
            return R.layout.online5_item_efficient_transmission_summary;
        }
        if ("pollutant".equals(viewMode)) {
            return R.layout.online5_item_efficient_transmission_card;
        }
        return R.layout.online5_item_efficient_transmission;
    }

    public void setSummary(EfficientTransmissionVO summary) {
        this.summaryData = summary;
    }

    public void setSummaryHidden(boolean hidden) {
        this.summaryHidden = hidden;
    }

    public void setViewMode(String viewMode) {
        this.viewMode = viewMode;
    }

    /**
     * Replace all non-summary data items and notify
     */
    public void replaceItems(List<EfficientTransmissionVO> items) {
        this.mInfos.clear();
        if (items != null) {
            this.mInfos.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public BaseHolder<EfficientTransmissionVO> getHolder(View v, int viewType) {
        // Each click listener is attached once per created holder and reads the adapter's state at
        // click time, not at creation.
        if (viewType == TYPE_SUMMARY) {
            SummaryHolder holder = new SummaryHolder(v);
            holder.itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    // Passes the current summaryData, which may differ from what was bound if the
                    // summary was replaced since.
                    itemClickListener.onSummaryClick(view, summaryData);
                }
            });
            return holder;
        } else {
            NormalHolder holder = new NormalHolder(v);
            holder.itemView.setOnClickListener(view -> {
                // The position is read at click time because the holder may have moved, and -1 (no
                // position) is ignored. The header offset is then removed as in getItemAt before
                // indexing mInfos, while the listener still gets the adapter position.
                int pos = holder.getAdapterPosition();
                if (pos != -1 && itemClickListener != null) {
                    int dataPos = (summaryData != null && !summaryHidden) ? pos - 1 : pos;
                    if (dataPos >= 0 && dataPos < mInfos.size()) {
                        itemClickListener.onItemClick(view, mInfos.get(dataPos), pos);
                    }
                }
            });
            return holder;
        }
    }

    // ==================== ViewHolders ====================

    public class SummaryHolder extends BaseHolder<EfficientTransmissionVO> {
        TextView tvImmediateTransmission;
        TextView tvImmediateEfficient;
        TextView tvImmediateEfficientTransmission;
        TextView tvCompletionTransmission;
        TextView tvCompletionEfficient;
        TextView tvCompletionEfficientTransmission;

        public SummaryHolder(View itemView) {
            super(itemView);
            tvImmediateTransmission = itemView.findViewById(R.id.tv_immediate_transmission);
            tvImmediateEfficient = itemView.findViewById(R.id.tv_immediate_efficient);
            tvImmediateEfficientTransmission = itemView.findViewById(R.id.tv_immediate_efficient_transmission);
            tvCompletionTransmission = itemView.findViewById(R.id.tv_completion_transmission);
            tvCompletionEfficient = itemView.findViewById(R.id.tv_completion_efficient);
            tvCompletionEfficientTransmission = itemView.findViewById(R.id.tv_completion_efficient_transmission);
        }

        @Override
        public void setData(EfficientTransmissionVO data, int position) {
            // The data argument is ignored, so the header always shows the adapter's current
            // summaryData, and its text is left as it was when that is null.
            EfficientTransmissionVO item = summaryData;
            if (item == null) return;

            tvImmediateTransmission.setText(formatRate(item.getImmediatelyTransmissionRate()));
            tvImmediateEfficient.setText(formatRate(item.getImmediatelyEfficientRate()));
            tvImmediateEfficientTransmission.setText(formatRate(item.getImmediatelyEfficientTransmissionRate()));
            tvCompletionTransmission.setText(formatRate(item.getCompletionTransmissionRate()));
            tvCompletionEfficient.setText(formatRate(item.getCompletionEfficientRate()));
            tvCompletionEfficientTransmission.setText(formatRate(item.getCompletionEfficientTransmissionRate()));

            // Only the two combined efficient-transmission rates are recoloured; the other four
            // rates are never recoloured here.
            setRateColor(tvImmediateEfficientTransmission, item.getImmediatelyEfficientTransmissionRate());
            setRateColor(tvCompletionEfficientTransmission, item.getCompletionEfficientTransmissionRate());
        }
    }

    public class NormalHolder extends BaseHolder<EfficientTransmissionVO> {
        TextView tvName;
        TextView tvImmediateTransmission;
        TextView tvImmediateEfficient;
        TextView tvImmediateEfficientTransmission;
        TextView tvCompletionTransmission;
        TextView tvCompletionEfficient;
        TextView tvCompletionEfficientTransmission;
        TextView tvReceivableCount;
        TextView tvActualReceivable;
        TextView tvReceivableGroup;
        TextView tvValidArray;
        LinearLayout statsRow;

        public NormalHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvImmediateTransmission = itemView.findViewById(R.id.tv_immediate_transmission);
            tvImmediateEfficient = itemView.findViewById(R.id.tv_immediate_efficient);
            tvImmediateEfficientTransmission = itemView.findViewById(R.id.tv_immediate_efficient_transmission);
            tvCompletionTransmission = itemView.findViewById(R.id.tv_completion_transmission);
            tvCompletionEfficient = itemView.findViewById(R.id.tv_completion_efficient);
            tvCompletionEfficientTransmission = itemView.findViewById(R.id.tv_completion_efficient_transmission);
            tvReceivableCount = itemView.findViewById(R.id.tv_receivable_count);
            tvActualReceivable = itemView.findViewById(R.id.tv_actual_receivable);
            tvReceivableGroup = itemView.findViewById(R.id.tv_receivable_group);
            tvValidArray = itemView.findViewById(R.id.tv_valid_array);
            statsRow = itemView.findViewById(R.id.stats_row);
        }

        @Override
        public void setData(EfficientTransmissionVO data, int position) {
            if (data == null) {
                return;
            }

            // In port mode the row is named after the port and in pollutant mode after the
            // pollutant, with "-" for a missing name.
            if ("port".equals(viewMode)) {
                tvName.setText(data.getPortName() != null ? data.getPortName() : "-");
            } else if ("pollutant".equals(viewMode)) {
                tvName.setText(data.getPollutantName() != null ? data.getPollutantName() : "-");
            }

            tvImmediateTransmission.setText(formatRate(data.getImmediatelyTransmissionRate()));
            tvImmediateEfficient.setText(formatRate(data.getImmediatelyEfficientRate()));
            tvImmediateEfficientTransmission.setText(formatRate(data.getImmediatelyEfficientTransmissionRate()));
            tvCompletionTransmission.setText(formatRate(data.getCompletionTransmissionRate()));
            tvCompletionEfficient.setText(formatRate(data.getCompletionEfficientRate()));
            tvCompletionEfficientTransmission.setText(formatRate(data.getCompletionEfficientTransmissionRate()));

            setRateColor(tvImmediateEfficientTransmission, data.getImmediatelyEfficientTransmissionRate());
            setRateColor(tvCompletionEfficientTransmission, data.getCompletionEfficientTransmissionRate());

            // The count row is visible only in pollutant mode and is GONE, taking no space,
            // otherwise; its four counts are written only when it is shown.
            statsRow.setVisibility("pollutant".equals(viewMode) ? View.VISIBLE : View.GONE);
            if ("pollutant".equals(viewMode)) {
                tvReceivableCount.setText(String.valueOf(data.getAccountsReceivable()));
                tvActualReceivable.setText(String.valueOf(data.getReceivedQuantity()));
                tvReceivableGroup.setText(String.valueOf(data.getAccountsReceivableGroup()));
                tvValidArray.setText(String.valueOf(data.getReceivedQuantityGroup()));
            }
        }
    }

    // ==================== Utility ====================

    private String formatRate(Double rate) {
        // Fractions become percentages with two decimals in the device locale, so 0.9567 shows
        // "95.67%". Exactly 1.0 shows "100%" rather than "100.00%", and null or negative values
        // show "-".
        if (rate == null || rate < 0) return "-";
        if (rate == 1.0) return "100%";
        return String.format(Locale.getDefault(), "%.2f%%", rate * 100);
    }

    private void setRateColor(TextView textView, Double rate) {
        if (rate == null || rate < 0) {
            textView.setTextColor(textView.getContext().getColor(R.color.public_sub_text_black));
            return;
        }
        // The fraction is scaled before comparing: 0.96 gives 96, which is at least 95, so it gets
        // the qualified colour, and 0.9 gives 90, which gets the low colour.
        int colorRes = (rate * 100 >= 95) ? R.color.online5_efficient_qualified : R.color.online5_efficient_low;
        textView.setTextColor(textView.getContext().getColor(colorRes));
    }

    @Override
    public void onBindViewHolder(BaseHolder<EfficientTransmissionVO> holder, int position) {
        // Replaces the default binding so the header gets summaryData and data rows are read at
        // the offset index; with a visible summary, position 1 binds mInfos index 0.
        if (getItemViewType(position) == TYPE_SUMMARY) {
            holder.setData(summaryData, position);
        } else {
            int dataPos = (summaryData != null && !summaryHidden) ? position - 1 : position;
            holder.setData(mInfos.get(dataPos), position);
        }
    }

    public void appendItems(List<EfficientTransmissionVO> items) {
        if (items == null) return;
        // Inserted rows start after the existing data plus the header, so 3 existing rows and a
        // visible summary put the insert at position 4. Null input is ignored.
        int start = this.mInfos.size() + ((summaryData != null && !summaryHidden) ? 1 : 0);
        this.mInfos.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }
}
