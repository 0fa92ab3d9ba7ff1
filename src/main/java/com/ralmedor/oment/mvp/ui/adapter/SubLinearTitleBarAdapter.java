package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.BaseLayoutHelper;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.R;

import java.util.ArrayList;
import java.util.List;

public class SubLinearTitleBarAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;
    private ArrayList<Integer> viewTypes = new ArrayList<>();

    private List<String> noticeIds;
    private boolean firstBind = true;
    private String noticeKey = "";

    public SubLinearTitleBarAdapter(@NonNull Context context
            , BaseLayoutHelper layoutHelper) {
        this(context, layoutHelper, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
    }

    @Override
    protected void onBindViewHolderWithOffset(@NonNull RecyclerView.ViewHolder viewHolder, int position, int offsetTotal) {
        RecyclerViewItemHolder holder = (RecyclerViewItemHolder) viewHolder;
        holder.itemView.setElevation(10.f);
        String userId = SharedPreferencesUtils.getValue(context, "userId", "").toString();
        if (noticeIds != null && noticeKey != null) {
            // hide the unread mark only when every notice id has already been seen
            boolean endFlag = true;
            String keyNewNoticeId = SharedPreferencesUtils.getValue(context, userId + "keyNewNoticeId", "").toString();
            for (String noticeId : noticeIds) {
                if (!keyNewNoticeId.contains(noticeId)) {
                    endFlag = false;
                    break;
                }
            }

            holder.unreadIcon.setVisibility(endFlag ? View.GONE : View.VISIBLE);
        }

        holder.announcementIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtils.putValue(context, userId + "keyNewNoticeId", noticeKey);
                if (holder.unreadIcon.getVisibility() == View.VISIBLE) {
                    holder.unreadIcon.setVisibility(View.GONE);
                }
                ARouter.getInstance().build("/cHbt/NoticeListActivity").navigation();
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public SubLinearTitleBarAdapter(@NonNull Context context, @NonNull LayoutHelper layoutHelper, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;

    }

    public void setNoticeList(List<String> noticeIds) {
        this.noticeIds = noticeIds;
        String key = "";
        for (String noticeId : noticeIds) {
            key += noticeId;
        }
        this.noticeKey = key;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.oment_item_main_title_bar, viewGroup, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public ImageView unreadIcon;
        public ImageView announcementIcon;


        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            unreadIcon = itemView.findViewById(R.id.iv_message_unread);
            announcementIcon = itemView.findViewById(R.id.iv_announcement);

        }
    }

}
