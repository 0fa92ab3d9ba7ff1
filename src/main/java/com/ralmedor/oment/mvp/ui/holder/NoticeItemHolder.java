/*
 * Binds a notice item to a row by showing its title and its update time as relative text. A null
 * title or null time leaves that TextView's current text unchanged.
 */
package com.ralmedor.oment.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.mvp.model.entity.NoticeVO;
import com.ralmedor.oment.utils.FormatDateUtils;

public class NoticeItemHolder extends BaseHolder<NoticeVO.DataBean> {

    public NoticeItemHolder(View itemView) {
        super(itemView);
    }

    @BindView(R2.id.iv_notice)
    ImageView ivNotice;
    @BindView(R2.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R2.id.tv_notice_time)
    TextView tvNoticeTime;

    @Override
    public void setData(NoticeVO.DataBean data, int position) {
        if (data.getTitle() != null)
            tvNoticeTitle.setText(data.getTitle());
        // formatTimeAgo is only ever called with a non-null update time.
        if (data.getUpdateTime() != null)
            tvNoticeTime.setText(FormatDateUtils.formatTimeAgo(data.getUpdateTime()));
    }

}
