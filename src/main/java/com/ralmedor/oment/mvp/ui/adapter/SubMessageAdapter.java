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

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ralmedor.commonauthentication.utils.UserInfoUtil;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;
import com.ralmedor.oment.utils.CheckIfRedDotNeedToShowUtil;
import com.ralmedor.oment.utils.FormatDateUtils;

import java.util.ArrayList;
import java.util.List;

public class SubMessageAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private int itemCount = 0;
    private VirtualLayoutManager.LayoutParams layoutParams;

    List<MessageInfoVO.DataBean> messages = new ArrayList<>();
    private boolean firstBind = true;

    public SubMessageAdapter(@NonNull Context context, @NonNull LayoutHelper layoutHelper, int itemCount,
                             List<MessageInfoVO.DataBean> messages) {
        this(context, layoutHelper, itemCount, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT), messages);
    }

    public SubMessageAdapter(@NonNull Context context, @NonNull LayoutHelper layoutHelper, int itemCount, @NonNull VirtualLayoutManager.LayoutParams layoutParams, List<MessageInfoVO.DataBean> messages) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        this.layoutParams = layoutParams;
        this.messages = messages;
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

        holder.infoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登录
                if (!UserInfoUtil.isLogin()) {
                    UserInfoUtil.toLogin();
                } else {
                    String monitorPsId = SharedPreferencesUtils.getValue(context, "keyMonitorPsId", "").toString();

                    if (messages != null && messages.size() > 0) {
                        SharedPreferencesUtils.putValue(context, monitorPsId + "newMessageId", monitorPsId + messages.get(0).getId());
                    }

                    if (holder.unreadIcon.getVisibility() == View.VISIBLE) {
                        holder.unreadIcon.setVisibility(View.GONE);
                    }
                    ARouter.getInstance().build("/oment/MessageListActivity").navigation(context);
                }

            }
        });
        if (messages == null || messages.size() == 0) {
            holder.firstTitle.setText("暂无消息");
            holder.secondInfoContainer.setVisibility(View.GONE);
            holder.unreadIcon.setVisibility(View.GONE);
            return;
        }

        if (firstBind) {
            String monitorPsId = SharedPreferencesUtils.getValue(context, "keyMonitorPsId", "").toString();
            if (CheckIfRedDotNeedToShowUtil.shouldShowRedDot(context, messages.get(0).getId(), monitorPsId + "newMessageId")) {
                holder.unreadIcon.setVisibility(View.VISIBLE);
            } else {
                holder.unreadIcon.setVisibility(View.GONE);
            }

            firstBind = false;
        }

        if (messages.size() == 1) {
            holder.firstTitle.setText(messages.get(0).getTitle());
            holder.firstTime.setText(FormatDateUtils.formatTimeAgo(messages.get(0).getTime()));
            holder.secondInfoContainer.setVisibility(View.GONE);
        } else if (messages.size() == 2) {
            holder.secondInfoContainer.setVisibility(View.VISIBLE);
            holder.firstTitle.setText(messages.get(0).getTitle());
            holder.firstTime.setText(FormatDateUtils.formatTimeAgo(messages.get(0).getTime()));
            holder.secondTitle.setText(messages.get(1).getTitle());
            holder.secondTime.setText(FormatDateUtils.formatTimeAgo(messages.get(1).getTime()));
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void setMessages(List<MessageInfoVO.DataBean> messages) {
        this.messages = messages;
        firstBind = true;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.oment_message_item, viewGroup, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return 333;
    }


    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public ImageView importantIcon;
        public ImageView unreadIcon;
        public LinearLayout infoContainer;
        public LinearLayout secondInfoContainer;
        public LinearLayout firstInfoContainer;
        public TextView firstTitle;
        public TextView firstTime;
        public TextView secondTitle;
        public TextView secondTime;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            infoContainer = itemView.findViewById(R.id.ll_information);
            firstInfoContainer = itemView.findViewById(R.id.ll_first_information);
            secondInfoContainer = itemView.findViewById(R.id.ll_second_information);
            firstTitle = itemView.findViewById(R.id.tv_first_information);
            firstTime = itemView.findViewById(R.id.tv_first_information_time);
            secondTitle = itemView.findViewById(R.id.tv_second_information);
            secondTime = itemView.findViewById(R.id.tv_second_information_time);
            unreadIcon = itemView.findViewById(R.id.iv_message_unread);
            importantIcon = itemView.findViewById(R.id.iv_important_information);

        }
    }
}
