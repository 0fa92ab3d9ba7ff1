package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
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
import com.ralmedor.oment.R;

public class SubLinearTitleIncludeImageAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private int itemCount = 0;
    private VirtualLayoutManager.LayoutParams layoutParams;
    private String title;

    public SubLinearTitleIncludeImageAdapter(@NonNull Context context
            , LayoutHelper layoutHelper, int itemCount, String title) {
        this(context, layoutHelper, itemCount, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT), title);
    }


    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
    }

    @Override
    protected void onBindViewHolderWithOffset(@NonNull RecyclerView.ViewHolder viewHolder, int position, int offsetTotal) {
        RecyclerViewItemHolder holder = (RecyclerViewItemHolder) viewHolder;
        if (holder.titleView != null) {
            holder.titleView.setText(title);
        }
        if (holder.imageView != null) {
            if (title.equals("基本信息")) {
            holder.imageView.setBackgroundResource(R.mipmap.oment_alarmreceivefragment_baseinfo);
            }else if(title.equals("污水排放口")){
                holder.imageView.setBackgroundResource(R.mipmap.online5_port_water);
            }
            else if(title.equals("废气排放口")){
                holder.imageView.setBackgroundResource(R.mipmap.online5_port_gas);
            }

        }

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public SubLinearTitleIncludeImageAdapter(@NonNull Context context, @NonNull LayoutHelper layoutHelper, int itemCount, @NonNull VirtualLayoutManager.LayoutParams layoutParams, String title) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        this.layoutParams = layoutParams;
        this.title = title;
    }

    @NonNull
    @Override
    public RecyclerViewItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.oment_linear_title_include_image_item, viewGroup, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return 113;
    }

    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView imageView;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title2);
            imageView = itemView.findViewById(R.id.iv_title);

        }
    }
}
