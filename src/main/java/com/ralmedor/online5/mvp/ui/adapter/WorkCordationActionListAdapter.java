/*
 * Binds a list of PageStateCouncilSignPageVO.ContentDTO records to list rows that all use one
 * layout. onBindViewHolder takes each item from the adapter's own list and hands it, with its
 * position, to ViewHolder.setData. setData fills every text view: it turns type and info-source
 * codes into labels and formats times with two date formats that the adapter holds and all holders
 * share. It also makes a tap on the row call the OnItemActionListener given to setListener. The
 * listener field is read when the tap happens, so a listener set after binding still receives
 * clicks.
 */
package com.ralmedor.online5.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.online5.R;
import com.ralmedor.online5.mvp.model.entity.PageStateCouncilSignPageVO;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class WorkCordationActionListAdapter extends DefaultAdapter<PageStateCouncilSignPageVO.ContentDTO> {
    private Context context;
    /**
     * Same list reference that is passed to super; onBindViewHolder reads rows from this reference
     * by position.
     */
    private List<PageStateCouncilSignPageVO.ContentDTO> items;
    private OnItemActionListener listener;

    // 时间格式化器
    private SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /**
     * Shared by every holder: minuteFormat drops seconds for the affected-time range, and
     * secondFormat keeps them for the update time.
     */
    private SimpleDateFormat secondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public WorkCordationActionListAdapter(Context context, List<PageStateCouncilSignPageVO.ContentDTO> items) {
        super(items);
        this.context = context;
        this.items = items;
    }


    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int position) {
        // 返回条目布局
        return R.layout.online5_item_alarm_work_cordation_action;
    }

    @NonNull
    @Override
    public BaseHolder<PageStateCouncilSignPageVO.ContentDTO> onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载条目布局
        View view = LayoutInflater.from(context).inflate(
                getLayoutId(viewType), parent, false);
        // Inflates with the parent so the layout params resolve, but does not attach the view,
        // because the list attaches it itself; viewType has no effect because getLayoutId returns
        // one layout.
        return new ViewHolder(view);
    }

    @Override
    public BaseHolder<PageStateCouncilSignPageVO.ContentDTO> getHolder(View v, int viewType) {
        // Builds the same ViewHolder as onCreateViewHolder, so both creation paths give identical
        // rows.
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<PageStateCouncilSignPageVO.ContentDTO> holder, int position) {
        // Position indexes the adapter's list directly; the holder also uses it for the serial
        // number and the click callback.
        holder.setData(items.get(position), position);
    }

    /**
     * onItemClick is fired by a tap on the row container; onHistoryClick is reached only through
     * ViewHolder.onHistoryClick.
     */
    public interface OnItemActionListener {
        void onHistoryClick(PageStateCouncilSignPageVO.ContentDTO item, int position);

        void onItemClick(PageStateCouncilSignPageVO.ContentDTO item, int position);
    }

    /**
     * Inner, non-static class, so each holder reads the adapter's shared date formats and its
     * current listener.
     */
    public class ViewHolder extends BaseHolder<PageStateCouncilSignPageVO.ContentDTO> {
        private LinearLayout container;
        private TextView serialNumber;
        private TextView markType;
        private TextView monitorPoint;
        private TextView situation;
        private TextView status;
        private TextView affectedTime;
        private TextView duration;
        private TextView operator;
        private TextView updateTime;
        private TextView dataSource;
        private ImageView historyButton;

        public ViewHolder(View view) {
            super(view);

            // 初始化View引用
            container = view.findViewById(R.id.linearLayout);
            serialNumber = view.findViewById(R.id.tv_serial_number);
            markType = view.findViewById(R.id.tv_mark_type);
            status = view.findViewById(R.id.tv_status);
            monitorPoint = view.findViewById(R.id.tv_monitor_point);
            situation = view.findViewById(R.id.tv_situation);
            affectedTime = view.findViewById(R.id.tv_affected_time);
            duration = view.findViewById(R.id.tv_duration);
            operator = view.findViewById(R.id.tv_operator);
            updateTime = view.findViewById(R.id.tv_update_time);
            dataSource = view.findViewById(R.id.tv_data_source);
            historyButton = view.findViewById(R.id.btn_history);
        }

        @Override
        public void setData(@NonNull PageStateCouncilSignPageVO.ContentDTO item, int position) {
            // A null item returns before any view changes. Below, the serial number is position +
            // 1 because positions start at 0: position 998 shows "999" and position 999 shows
            // "999+".
            if (item == null) return;

            // 设置序号（超过999显示999+）
            serialNumber.setText(position + 1 > 999 ? "999+" : String.valueOf(position + 1));

            // 获取类型中文描述
            String typeText = getTypeText(item.getType());
            // A null type gets an unknown-type label, and any code without a case gets the generic
            // data-mark label.
            markType.setText(typeText);

            // 设置监测点
            monitorPoint.setText(item.getPortName());

            // 设置情况描述
            String flag = getFlagText(item);
            // Production and governance facility types show the DCS list as given; other types
            // show flag name and flag item name joined by "/".
            situation.setText(flag);

            // 设置影响开始-结束时间（yyyy-MM-dd HH:mm - yyyy-MM-dd HH:mm）
            String timeRange = formatTimeRange(item.getStartTime(), item.getEndTime());
            // The start time is a Date and the end time is a string, so the two go through
            // different formatters before they are joined.
            affectedTime.setText(timeRange);

            // 设置持续时间
            if (item.getDuration() != null && !item.getDuration().isEmpty()) {
                // A null or empty duration hides the view with GONE, so it takes no space in the
                // row.
                duration.setText(item.getDuration());
                duration.setVisibility(View.VISIBLE);
            } else {
                // Setting GONE in this branch also matters for recycled rows, so a duration shown
                // for an earlier item does not stay visible.
                duration.setVisibility(View.GONE);
            }

            // 设置状态
            String statusText = item.getFinishStatus();
            status.setText(statusText);

            // The status string is compared exactly with "已完成"; any other value, null included,
            // gets the uncompleted background.
            if ("已完成".equals(statusText)) {
                status.setBackgroundResource(R.drawable.online5_bg_status_completed);
            } else {
                status.setBackgroundResource(R.drawable.online5_bg_status_uncompleted);
            }

            // 设置操作人
            operator.setText(item.getOperator());

            // 设置更新时间（xxxx-xx-xx xx:xx:xx）
            String updateTimeText = formatUpdateTime(item.getUpdateTime() == null ? item.getCreateTime() : item.getUpdateTime());
            // A null updateTime falls back to createTime; if both are null the row shows "--".
            updateTime.setText(updateTimeText);

            // 设置数据来源 - 根据infoSources显示不同文本
            String sourceText = getSourceText(item.getInfoSources());
            // Codes "1" to "7" map to fixed labels; any other non-null code is shown as it is.
            dataSource.setText(sourceText);

            // 历史图标始终隐藏
            if (isWorkCordation(item)) {
                historyButton.setVisibility(View.GONE);
            } else {
                historyButton.setVisibility(View.GONE);
            }

            // 点击整个条目时回调监听器
            container.setOnClickListener(v -> {
                // The lambda keeps the item and position from this bind, and it checks the
                // listener for null at tap time.
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            });
        }

        // 辅助方法：根据type获取类型中文描述
        private String getTypeText(String type) {
            // The switch matches exact, case-sensitive strings; a null type is handled first
            // because switching on a null String throws.
            if (type == null) return "未知类型";

            switch (type) {
                case "workCordation":
                    return "生产设施工况";
                case "govern":
                    return "治理设施工况";
                case "dataAnomal":
                    return "常规因子(运维标记)";
                case "majeure":
                    return "不可抗力";
                case "force":
                    return "其他数据缺失或无效";
                case "communication":
                    return "外部通讯中断";
                default:
                    return "数据标记";
            }
        }

        // 辅助方法：根据type获取情况描述
        private String getFlagText(PageStateCouncilSignPageVO.ContentDTO item) {
            // Example: flagName "A" and flagItemName "B" give "A/B"; an empty or null flagName
            // gives just "B".
            if ("workCordation".equals(item.getType()) || "govern".equals(item.getType())) {
                return item.getDcsTypeList();
            } else {
                if (!TextUtils.isEmpty(item.getFlagName())) {
                    return item.getFlagName() + "/" + item.getFlagItemName();
                } else {
                    return item.getFlagItemName();
                }
            }
        }

        // 辅助方法：根据infoSources获取数据来源描述
        private String getSourceText(String infoSources) {
            // Checked before the switch, because switching on a null String throws.
            if (infoSources == null) return "未知来源";

            switch (infoSources) {
                case "1":
                    return "在线";
                case "2":
                    return "第三方";
                case "3":
                    return "企业录入";
                case "4":
                    return "环保录入";
                case "5":
                    return "国发同步";
                case "6":
                    return "运维系统同步";
                case "7":
                    return "部级同步";
                default:
                    return infoSources;
            }
        }

        // 辅助方法：格式化时间范围
        private String formatTimeRange(java.util.Date startTime, String endTimeStr) {
            // formatStartTime returns "--" rather than null for a missing date, so a null start
            // shows "-- - " plus the end, or "-- -" when there is no end.
            String startFormatted = formatStartTime(startTime);
            String endFormatted = normalizeTime(endTimeStr);

            // 如果开始和结束时间都是有效的，显示时间范围
            if (startFormatted != null && endFormatted != null) {
                return startFormatted + " - " + endFormatted;
            }

            // 如果只有开始时间，显示只有开始时间的范围
            if (startFormatted != null) {
                return startFormatted + " -";
            }

            // 如果都没有，显示默认值
            return "--";
        }

        // 辅助方法：格式化开始时间
        private String formatStartTime(java.util.Date date) {
            if (date != null) {
                // Start times always render at minute precision, with seconds dropped.
                return minuteFormat.format(date);
            }
            return "--";
        }

        // 辅助方法：标准化时间格式
        private String normalizeTime(String timeStr) {
            // A null or empty end returns null, and formatTimeRange then prints the start followed
            // by " -".
            if (timeStr != null && !timeStr.isEmpty()) {
                try {
                    // 尝试解析为yyyy-MM-dd HH:mm:ss格式
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    // The end string must match the full seconds pattern; a string that does not
                    // parse, such as one without seconds, is shown unchanged by the catch below.
                    java.util.Date date = inputFormat.parse(timeStr);
                    // 转换为yyyy-MM-dd HH:mm格式
                    return minuteFormat.format(date);
                } catch (Exception e) {
                    // 如果解析失败，返回原字符串
                    return timeStr;
                }
            }
            return null;
        }

        // 辅助方法：格式化更新时间
        private String formatUpdateTime(java.util.Date date) {
            if (date != null) {
                // Unlike the time range, the update time keeps seconds.
                return secondFormat.format(date);
            }
            return "--";
        }

        // 辅助方法：判断是否为作业协调
        private boolean isWorkCordation(PageStateCouncilSignPageVO.ContentDTO item) {
            return "workCordation".equals(item.getType());
        }

        // 处理历史点击事件
        public void onHistoryClick(PageStateCouncilSignPageVO.ContentDTO item, int position, View v) {
            // Forwards the history click with the item and position only when a listener has been
            // set.
            if (listener != null) {
                listener.onHistoryClick(item, position);
            }
        }

    }
}
