/*
 * Horizontal date stepper built entirely in code, with a previous-day label, a clickable date
 * label and a next-day label. One Calendar holds the selected day. Stepping a day or picking from
 * a DatePickerDialog both change it and then call changed(), which refreshes the label and
 * notifies the listener. setDefaultTime sets the calendar and label without notifying, so it is
 * the quiet way to initialise the view.
 */
package com.ralmedor.commonres.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述:按天选择日期：前一天、日期（点击弹出日期选择）、后一天；日期改变时通知监听，单位为 "day"
 */
public class TitleIncludeDateChooseView2 extends LinearLayout {

    public interface OnDateChangedListener {
        void onDateChanged(Date date, String timeUnit);
    }

    private final TextView dateView;
    /**
     * Selected day; holds the current time until setDefaultTime replaces it.
     */
    private final Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private OnDateChangedListener listener;

    public TitleIncludeDateChooseView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TextView previous = new TextView(context);
        previous.setText("前一天");
        previous.setOnClickListener(v -> moveDays(-1));
        dateView = new TextView(context);
        dateView.setPadding(32, 0, 32, 0);
        // The dialog opens on the calendar's current day; month is zero-based in both Calendar and
        // the dialog callback, so it passes through unchanged.
        dateView.setOnClickListener(v -> new DatePickerDialog(context, (picker, year, month, day) -> {
            calendar.set(year, month, day);
            changed();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());
        TextView next = new TextView(context);
        next.setText("后一天");
        next.setOnClickListener(v -> moveDays(1));
        addView(previous);
        addView(dateView);
        addView(next);
    }

    /**
     * 描述:显示的日期及其显示格式，不通知监听
     */
    public void setDefaultTime(Date date, SimpleDateFormat format) {
        this.format = format;
        // A null date falls back to the current time.
        calendar.setTime(date == null ? new Date() : date);
        dateView.setText(format.format(calendar.getTime()));
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.listener = listener;
    }

    private void moveDays(int days) {
        // Calendar.add rolls over month and year, so stepping forward from the last day of a month
        // lands on the first of the next.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        changed();
    }

    private void changed() {
        dateView.setText(format.format(calendar.getTime()));
        if (listener != null) {
            listener.onDateChanged(calendar.getTime(), "day");
        }
    }
}
