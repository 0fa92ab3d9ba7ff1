/*
 * Lists message entries by handing the list to DefaultAdapter and supplying only the row layout
 * and a MessageItemHolder that also receives the activity.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;
import com.ralmedor.oment.mvp.ui.holder.MessageItemHolder;

import java.util.List;

public class MessageItemAdapter extends DefaultAdapter<MessageInfoVO.DataBean> {
    Activity activity;

    public MessageItemAdapter(Activity activity,
                              List<MessageInfoVO.DataBean> infos) {
        super(infos);
        this.activity = activity;
    }

    @Override
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Only forwards to the superclass.
        super.setOnItemClickListener(listener);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every row uses the same layout, whatever the view type.
        return R.layout.oment_item_message_list;
    }

    @Override
    public BaseHolder<MessageInfoVO.DataBean> getHolder(View view, int viewType) {
        // Creates a new holder for each created view, each given the activity passed to the
        // constructor.
        return new MessageItemHolder(activity, view);
    }
}
