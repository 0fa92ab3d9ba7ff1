package com.ralmedor.hboperation.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.util.NoticeDialogUtil;
import com.ralmedor.operate.model.announcement.AnnouncementVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NoticeItemAdapter extends DefaultAdapter<AnnouncementVo> {
    /**
     * These constants drive formatRelativeTime. Each unit is built from the one before it.
     */
    private static final long minuteMillis = 60 * 1000; // 60秒
    private static final long hourMillis = 60 * minuteMillis; // 60分钟
    private static final long dayMillis = 24 * hourMillis; // 24小时
    /**
     * A month is taken as 31 days, so a year here is 12 × 31 = 372 days.
     */
    private static final long monthMillis = 31 * dayMillis; // 31天
    private static final long yearMillis = 12 * monthMillis; // 12个月

    @Override
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    public NoticeItemAdapter(List<AnnouncementVo> list) {
        super((List<AnnouncementVo>) list);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.ohb_item_notice_list;
    }
    public class NoticeItemHolder extends BaseHolder<AnnouncementVo> {
        @BindView(4821)
        ImageView ivNotice;
        @BindView(5447)
        TextView tvNoticeTime;
        @BindView(5448)
        TextView tvNoticeTitle;
        @BindView(5526)
        View viewUnread;
        public NoticeItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(AnnouncementVo vo, int position) {
            // Null title or time is skipped, so that view keeps whatever text it last had.
            if (null != vo.getTitle()) {
                tvNoticeTitle.setText(vo.getTitle());
            }
            if (null != vo.getUpdateTime()) {
                tvNoticeTime.setText(formatRelativeTime(vo.getUpdateTime()));
            }
            // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows line up.
            viewUnread.setVisibility(NoticeDialogUtil.isRead(vo.getId())?View.INVISIBLE:View.VISIBLE);
        }
    }
    @Override
    public BaseHolder<AnnouncementVo> getHolder(View v, int viewType) {
        return new NoticeItemHolder(v);
    }

    /**
     * 格式化相对时间
     * 例如 刚刚 n分钟前 n小时前 n天前 n个月前 n年前
     *
     * @param date 时间
     */
    public static String formatRelativeTime(Date date) {
        if (date == null) {
            return null;
        }
        // All comparisons are strict, so exactly 60,000 ms still gives "刚刚". 5,400,000 ms (90
        // minutes) gives 5400000 / 3600000 = 1, so "1小时前". A future date makes delta negative and
        // also gives "刚刚".
        long delta = new Date().getTime() - date.getTime();
        StringBuilder text = new StringBuilder();
        if (delta > 1 * yearMillis) {
            text.append(delta / yearMillis).append("年前");
        } else if (delta > 1 * monthMillis) {
            text.append(delta / monthMillis).append("个月前");
        } else if (delta > 1 * dayMillis) {
            text.append(delta / dayMillis).append("天前");
        } else if (delta > 1 * hourMillis) {
            text.append(delta / hourMillis).append("小时前");
        } else if (delta > 1 * minuteMillis) {
            text.append(delta / minuteMillis).append("分钟前");
        } else {
            text.append("刚刚");
        }
        return text.toString();
    }

    /**
     * 比较两个时间：s2 早于 s1 返回 1，相等返回 2，晚于 s1 返回 3，解析失败返回 0
     */
    public static int compareTimes(String s1, String s2) {

        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // pattern has no seconds, so two times within the same minute return 2.
        SimpleDateFormat sdf = new SimpleDateFormat(

                "yyyy-MM-dd HH:mm");

        int ans = 0;

        try {

            Date date1 = sdf.parse(s1);

            Date date2 = sdf.parse(s2);

            if (date2.getTime() < date1.getTime()){
                ans=1;
            }else if (date2.getTime() == date1.getTime()){
                ans=2;
            }else if (date2.getTime() > date1.getTime()){
                ans=3;
            }
        } catch (ParseException e) {

            e.printStackTrace();

        }

        return ans;

    }

}
