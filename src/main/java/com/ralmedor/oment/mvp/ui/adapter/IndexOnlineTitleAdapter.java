/*
 * Renders one title row for a vlayout section with a text title and a clickable stop count. The
 * title and stop count are set through setters that trigger a rebind, whereas the group, region,
 * date and org ids are stored only for click callbacks and read when tapped. In group mode the row
 * gets a white background, rounded corners, padding and a visible divider line. Click handlers are
 * attached during binding only if a listener is already set at that moment.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class IndexOnlineTitleAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;
    /**
     * Set by the constructor and replaced through setTitleText.
     */
    private String titleText;
    private String titleGroupId;
    private String titleRegionId;
    private String titleDateKey;
    private String titleOrgId;
    /**
     * Rendered as "-" when null or negative; its color is the highlight color whenever it is
     * non-null and non-zero, and black otherwise.
     */
    private Integer stopCount;
    /**
     * Read once when the adapter is constructed.
     */
    private boolean groupMode = UserInfoUtil.isGroupUser();

    private IndexOnlineForGroupAdapter.OnItemClickListener itemClickListener;

    /**
     * The layoutParams passed in serve as a template that is copied for the item view on each
     * bind.
     */
    public IndexOnlineTitleAdapter(Context context, LayoutHelper layoutHelper,@NonNull VirtualLayoutManager.LayoutParams layoutParams,String titleText) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
        this.titleText = titleText;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each bind gives the item view its own copy of the template params.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));


    }

    @Override
    protected void onBindViewHolderWithOffset(@NonNull RecyclerView.ViewHolder holder, int position, int offset) {
        // Group styling: a 4dp corner radius, 8dp left and right padding, 5dp top padding and no
        // bottom padding, plus the divider line; in the other mode the row keeps what the layout
        // declares.
        if(groupMode){

            //circleRadius 圆角半径
            //viewPadding 视图边距
            //viewStroke 视图顶部边距
            int circleRadius = ArmsUtils.dip2px(context,4);
            int viewPadding = ArmsUtils.dip2px(context,8);
            int viewStroke = ArmsUtils.dip2px(context,5);
            ((RecyclerViewItemHolder)holder).titleLayout.setBackground(this.context.getDrawable(R.color.public_white));
            ((RecyclerViewItemHolder)holder).titleLayout.setRadius(circleRadius,1|2);
            ((RecyclerViewItemHolder)holder).titleLayout.setPadding(viewPadding,viewStroke,viewPadding,0);
            ((RecyclerViewItemHolder)holder).lineView.setVisibility(View.VISIBLE);
        }
        ((RecyclerViewItemHolder)holder).titleView.setText(titleText);
        ((RecyclerViewItemHolder)holder).stopTextView.setVisibility(View.VISIBLE);
        ((RecyclerViewItemHolder)holder).stopCountView.setText(stopCount==null || stopCount < 0? "-":""+stopCount);
        ((RecyclerViewItemHolder)holder).stopCountView.setTextColor(context.getColor(stopCount!=null&&stopCount!=0? R.color.online5_data_alarm_text_color:R.color.public_main_text_black));
        // Handlers are attached only if a listener exists at bind time; a listener set later takes
        // effect only after a rebind, such as one caused by setTitleText or setStopCount.
        if(itemClickListener!=null){
            ((RecyclerViewItemHolder)holder).titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked again on tap, so clearing the listener after binding stops the
                    // callbacks.
                    if(itemClickListener != null) {
                        itemClickListener.onTileClick(titleGroupId, titleRegionId, titleDateKey, titleOrgId);

                    }
                }
            });
            ((RecyclerViewItemHolder)holder).stopTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null) {
                        // The stop label and the stop count both route to onStopClick with the
                        // same ids, making either one a tap target for the same action.
                        itemClickListener.onStopClick(titleGroupId, titleRegionId, titleDateKey, titleOrgId);
                    }
                }
            });
            ((RecyclerViewItemHolder)holder).stopCountView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null) {
                        itemClickListener.onStopClick(titleGroupId, titleRegionId, titleDateKey, titleOrgId);
                    }
                }
            });

        }

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerViewItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same layout is used in both modes; group styling is applied while binding instead.
        return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_index_fragment_online_title, parent,false));
    }

    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public XUILinearLayout titleLayout;
        public AutoFitTextView titleView;
        public TextView stopTextView;
        public TextView stopCountView;
        public View lineView;
        public RecyclerViewItemHolder(@NonNull View itemView) {
            super(itemView);
            titleLayout = itemView.findViewById(R.id.ll_itemTitle);
            titleView = itemView.findViewById(R.id.tv_tile);
            stopTextView = itemView.findViewById(R.id.tv_stopText);
            stopCountView = itemView.findViewById(R.id.tv_stopCount);
            lineView = itemView.findViewById(R.id.view_line);
        }
    }

    @Override
    public int getItemViewType(int position) {

        return 156;
    }

    @Override
    public int getItemCount() {
        // The section holds exactly one title row.
        return 1;
    }

    public IndexOnlineForGroupAdapter.OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public String getTitleDateKey() {
        return titleDateKey;
    }

    public String getTitleOrgId() {
        return titleOrgId;
    }

    public String getTitleRegionId() {
        return titleRegionId;
    }

    public String getTitleGroupId() {
        return titleGroupId;
    }

    /**
     * Stores the listener without rebinding, so it should be set before the row is first bound.
     */
    public void setItemClickListener(IndexOnlineForGroupAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The id setters only store values that the click handlers read; they do not refresh the view.
     */
    public void setTitleDateKey(String titleDateKey) {
        this.titleDateKey = titleDateKey;
    }

    public void setTitleOrgId(String titleOrgId) {
        this.titleOrgId = titleOrgId;
    }

    public void setTitleRegionId(String titleRegionId) {
        this.titleRegionId = titleRegionId;
    }

    public void setTitleGroupId(String titleGroupId) {
        this.titleGroupId = titleGroupId;
    }

    /**
     * Changing the title or stop count rebinds the row, which also reattaches click handlers.
     */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        notifyDataSetChanged();
    }

    public void setStopCount(Integer stopCount) {
        this.stopCount = stopCount;
        notifyDataSetChanged();
    }
}
