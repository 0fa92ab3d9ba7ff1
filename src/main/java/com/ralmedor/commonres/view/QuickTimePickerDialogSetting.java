/*
 * Opens the platform DatePickerDialog, followed by a TimePickerDialog when hour or minute is
 * selectable, starting from the date in a TextView or from now. The result is written back using
 * the given format, and then the listener is called. The public methods either set click listeners
 * that open a picker, or open one immediately. Range variants read the other view's text at click
 * time to limit the dates. All of them go through showPicker, which uses calendarOf to start and
 * select to finish.
 */
package com.ralmedor.commonres.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.TextView;

import com.ralmedor.commonsdk.utils.DateUtils;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述:点击显示日期的文字时弹出时间选择，选好后写回文字并通知监听
 */
public class QuickTimePickerDialogSetting {

    /**
     * DAY_FORMAT is the pattern for the date-only range method and the default pattern in
     * TimePickerConfig.
     */
    private static final String DAY_FORMAT = "yyyy-MM-dd";

    /**
     * 描述:点击 textView 选择时间，按 format 写回；type 依次为年、月、日、时、分、秒是否可选，选了时或分时选完日期再选时间
     */
    public static void setDateView(TextView textView, SimpleDateFormat format, boolean[] type, OnTimeSelectListener listener) {
        // The picker is limited by no minimum or maximum date.
        textView.setOnClickListener(v -> showPicker(textView, format, type, null, null, listener));
    }

    /**
     * 描述:开始、结束两个 yyyy-MM-dd 日期，开始日期不能晚于结束日期，结束日期不能早于开始日期
     */
    public static void setDateViewStartToEnd(TextView beginView, TextView endView, OnTimeSelectListener listener) {
        SimpleDateFormat format = new SimpleDateFormat(DAY_FORMAT);
        // The bound is read from the other view at each click, so it follows the latest choice. If
        // that text does not parse to a date, no bound is set.
        beginView.setOnClickListener(v -> showPicker(beginView, format, null, null, DateUtils.parseDate(endView.getText().toString(), format), listener));
        endView.setOnClickListener(v -> showPicker(endView, format, null, DateUtils.parseDate(beginView.getText().toString(), format), null, listener));
    }

    /**
     * 描述:开始、结束两个时间（按 format 显示，type 同 setDateView），开始不能晚于结束，结束不能早于开始
     */
    public static void setDateViewStartToEnd(TextView beginView, TextView endView, SimpleDateFormat format, boolean[] type, OnTimeSelectListener listener) {
        // A bound that includes a time of day only limits which days can be picked. The time
        // dialog itself is not limited.
        beginView.setOnClickListener(v -> showPicker(beginView, format, type, null, DateUtils.parseDate(endView.getText().toString(), format), listener));
        endView.setOnClickListener(v -> showPicker(endView, format, type, DateUtils.parseDate(beginView.getText().toString(), format), null, listener));
    }

    /**
     * 描述:minDate 到 maxDate 之间的开始、结束日期（按 pattern），开始不能晚于结束；任一改变后以开始日期通知监听
     */
    public static void setupDateRangePicker(TextView beginView, TextView endView, String pattern, Date minDate, Date maxDate, OnTimeSelectedListener listener) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // The wrapper ignores the picked date and re-reads beginView. This works because select
        // writes the text before calling the listener. Picking either end therefore reports the
        // current start date together with the view that changed.
        OnTimeSelectListener changed = (date, view) -> listener.onTimeSelected(DateUtils.parseDate(beginView.getText().toString(), format), view);
        beginView.setOnClickListener(v -> showPicker(beginView, format, null, minDate, DateUtils.parseDate(endView.getText().toString(), format), changed));
        // The start is bounded by minDate and the current end, and the end by the current start
        // and maxDate.
        endView.setOnClickListener(v -> showPicker(endView, format, null, DateUtils.parseDate(beginView.getText().toString(), format), maxDate, changed));
    }

    /**
     * 描述:立即弹出 config 所配的时间选择，选好后按 pattern 写回 textView 并通知监听
     */
    public static void showDateTimePickerView(TextView textView, TimePickerConfig config) {
        // The wrapper makes a null config listener harmless. A null type means date only.
        showPicker(textView, new SimpleDateFormat(config.pattern), config.type, config.minDate, config.maxDate,
                (date, view) -> {
                    if (config.listener != null) {
                        config.listener.onTimeSelected(date, view);
                    }
                });
    }

    private static void showPicker(TextView textView, SimpleDateFormat format, boolean[] type, Date minDate, Date maxDate, OnTimeSelectListener listener) {
        // The same Calendar supplies the dialog's initial values and collects the picked fields.
        Calendar calendar = calendarOf(textView, format);
        // Time is asked for only when type has at least five entries and index 3 or 4 is true.
        // Seconds at index 5 are never picked. For example, {true,true,true,true,true,false} asks
        // for a date and then a time, while null asks for a date only.
        boolean withTime = type != null && type.length > 4 && (type[3] || type[4]);
        DatePickerDialog dialog = new DatePickerDialog(textView.getContext(), (picker, year, month, day) -> {
            // DatePicker months are 0-based, the same as Calendar's. The hour, minute and second
            // already in the calendar are kept, so a date-only pick keeps the time taken from the
            // text or from now.
            calendar.set(year, month, day);
            if (withTime) {
                // The time dialog opens only after a date is chosen. Cancelling it leaves the text
                // and the listener untouched.
                new TimePickerDialog(textView.getContext(), (timePicker, hour, minute) -> {
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minute);
                    select(textView, format, calendar.getTime(), listener);
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            } else {
                select(textView, format, calendar.getTime(), listener);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // These limits apply to the date dialog only.
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTime());
        }
        dialog.show();
    }

    /**
     * 描述:立即弹出年月日时分选择（yyyy-MM-dd HH:mm），在 minDate 与 maxDate 之间（为空时不限），选好后写回 textView
     */
    public static void showTimePicker(TextView textView, Date minDate, Date maxDate) {
        // No listener is passed, so the only effect is the text written back.
        showPicker(textView, new SimpleDateFormat("yyyy-MM-dd HH:mm"), new boolean[]{true, true, true, true, true, false}, minDate, maxDate, null);
    }

    public static void showTimePicker(android.view.View view) {
        // The view must be a TextView, otherwise the cast throws ClassCastException.
        showTimePicker((TextView) view, null, null);
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(Date date, android.view.View view);
    }

    /**
     * 描述:showDateTimePickerView 的配置：显示格式、可选的年月日时分秒、最早与最晚时间、监听
     */
    public static class TimePickerConfig {
        /**
         * Unset fields stay null, which means no time part, no bounds and no listener.
         */
        String pattern = DAY_FORMAT;
        boolean[] type;
        Date minDate;
        Date maxDate;
        OnTimeSelectedListener listener;

        public static TimePickerConfig create() {
            return new TimePickerConfig();
        }

        /**
         * 描述:系统的日期选择框不显示这个标题
         */
        public TimePickerConfig setTitle(String title) {
            // The title is ignored and the same config is returned.
            return this;
        }

        public TimePickerConfig setPattern(String pattern) {
            this.pattern = pattern;
            return this;
        }

        public TimePickerConfig setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public TimePickerConfig setMinDate(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public TimePickerConfig setMaxDate(Date maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public TimePickerConfig setListener(OnTimeSelectedListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /**
     * 描述:文字里的时间，读不出时为现在
     */
    private static Calendar calendarOf(TextView textView, SimpleDateFormat format) {
        // Text that does not parse leaves the calendar at the current time.
        Calendar calendar = Calendar.getInstance();
        Date shown = DateUtils.parseDate(textView.getText().toString(), format);
        if (shown != null) {
            calendar.setTime(shown);
        }
        return calendar;
    }

    private static void select(TextView textView, SimpleDateFormat format, Date date, OnTimeSelectListener listener) {
        // The text is written before the listener runs, and setupDateRangePicker depends on that
        // order.
        textView.setText(DateUtils.formatDate(date, format));
        if (listener != null) {
            listener.onTimeSelected(date, textView);
        }
    }
}
