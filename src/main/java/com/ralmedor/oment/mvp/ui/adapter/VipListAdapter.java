package com.ralmedor.oment.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.model.entity.VipListInfoBean;

import java.util.List;

public class VipListAdapter extends RecyclerView.Adapter<VipListAdapter.VH> {

    onItemClickListener clickListener;


    List<VipListInfoBean> items;


    public VipListAdapter(List<VipListInfoBean> items) {
        this.items = items;
    }

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    public onItemClickListener getClickListener() {
        return clickListener;
    }

    public int getItemCount() {
        return items.size();
    }

    public void setClickListener(onItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH vipItemHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.oment_item_vip_list_info, parent, false);
        vipItemHolder = new VH(view);
        return vipItemHolder;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        VipListInfoBean item = items.get(position);
        if (item != null) {
            holder.icon.setImageResource(item.getImageRes());
            holder.mainText.setText(item.getMainText());
            holder.secondText.setText(item.getSecondText());
            holder.secondText.setVisibility(item.isSecondTextViewGone() ? View.GONE : View.VISIBLE);
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(holder.contentLayout, position);
                    }
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class VH extends RecyclerView.ViewHolder {
        public final LinearLayout contentLayout;
        public final TextView mainText;
        public final TextView secondText;
        public final ImageView icon;


        public VH(View itemView) {
            super(itemView);

            contentLayout = itemView.findViewById(R.id.ll_content);
            icon = itemView.findViewById(R.id.imageView);
            mainText = itemView.findViewById(R.id.tv_main);
            secondText = itemView.findViewById(R.id.tv_second);
        }
    }
}
