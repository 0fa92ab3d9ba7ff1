/*
 * Shows one feedback entry with a fixed feedback icon, the content text as its title and the
 * feedback time as a yyyy-MM-dd date. Both texts pass through Observable.just and are set
 * synchronously during setData.
 */
package com.ralmedor.oment.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.mvp.model.entity.FeedbackVO;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FeedbackItemHolder extends BaseHolder<FeedbackVO.DataBean> {

    @BindView(R2.id.iv_notice)
    ImageView ivNotice;
    @BindView(R2.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R2.id.tv_notice_time)
    TextView tvNoticeTime;

    public FeedbackItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(FeedbackVO.DataBean data, int position) {
        // The same icon is set on every bind, for every row.
        ivNotice.setBackgroundResource(R.mipmap.oment_ic_feedback_item);

        Observable.just(data.getContent()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String title) throws Exception {
                tvNoticeTitle.setText(title);
            }
        });
        // feedbackTime goes to new Date(long), so it is read as milliseconds since the epoch; the
        // pattern keeps the day and drops the time of day, using the default locale and time zone.
        Observable.just(DateUtils.formatDate(new Date(data.getFeedbackTime()), new SimpleDateFormat("yyyy-MM-dd"))).subscribe(new Consumer<String>() {
            @Override
            public void accept(String time) throws Exception {
                tvNoticeTime.setText(time);
            }
        });
    }
}
