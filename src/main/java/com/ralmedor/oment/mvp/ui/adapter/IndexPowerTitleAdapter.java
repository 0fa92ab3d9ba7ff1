/*
 * Shows one clickable title row in a vlayout DelegateAdapter list, using the same layout and
 * decoration as IndexOperationTitleAdapter but reporting taps through
 * IndexPowerForGroupAdapter.OnItemClickListener. The title comes from the constructor or from
 * setTitle, which rebinds. The code, label, type and value fields are plain fields read when the
 * title is tapped.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

public class IndexPowerTitleAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;
    private String title;
    /**
     * Evaluated once per adapter instance, so the card styling follows the group-user check made
     * at construction.
     */
    private boolean showDecoration = UserInfoUtil.isGroupUser();
    private String code;
    private String value;
    private String label;
    private String type;
    /**
     * Shares the listener type of IndexPowerForGroupAdapter, but this row only calls
     * onItemClickWithTitle.
     */
    private IndexPowerForGroupAdapter.OnItemClickListener clickListener;

    public IndexPowerTitleAdapter(Context context, LayoutHelper layoutHelper, @NonNull VirtualLayoutManager.LayoutParams layoutParams, String title) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
        this.title = title;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public int getItemViewType(int position) {
        // A fixed type for the lone row; onCreateViewHolder ignores it, so it only decides which
        // recycled holders RecyclerView may reuse here.
        return 163;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A fresh copy on each bind keeps the constructor's params object off any view.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        // With decoration on, the row gets a white background, a 4 dp radius, 8 dp side and 5 dp
        // top padding and a shown divider; at density 3.0 these come to 12 px, 24 px and 15 px.
        if(showDecoration){
            int decorationMargin = ArmsUtils.dip2px(context, 4);
            int decorationPadding = ArmsUtils.dip2px(context, 8);
            int decorationPaddingVUnderText = ArmsUtils.dip2px(context, 5);

            RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
            itemHolder.layout.setBackground(context.getDrawable(R.color.public_white));
            itemHolder.layout.setRadius(decorationMargin, 3);
            itemHolder.layout.setPadding(decorationPadding, decorationPaddingVUnderText, decorationPadding, 0);
            itemHolder.divider.setVisibility(View.VISIBLE);
        }

        RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
        itemHolder.titleText.setText(title);

        // The click reads the fields at tap time; the fourth argument, named title in the
        // interface, receives value here rather than the displayed title, so callers get whatever
        // setValue last stored, possibly null.
        itemHolder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClickWithTitle(code, label, type, value);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The adapter contributes exactly one row to the combined list.
        return 1;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_index_fragment_title, parent, false));
    }

    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        public XUILinearLayout layout;
        public AutoFitTextView titleText;
        public View divider;

        public RecyclerViewItemHolder(View view) {
            super(view);
            this.layout = (XUILinearLayout) view.findViewById(R.id.ll_itemTitle);
            this.titleText = (AutoFitTextView) view.findViewById(R.id.tv_text);
            this.divider = view.findViewById(R.id.view_line);
        }
    }

    public IndexPowerForGroupAdapter.OnItemClickListener getClickListener() {
        return clickListener;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }


    public void setClickListener(IndexPowerForGroupAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
        // Only the title setter rebinds, since the title is the only field drawn on the row.
        notifyDataSetChanged();
    }
}
