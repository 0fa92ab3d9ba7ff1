package com.ralmedor.commonres.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 描述:点击开始/结束时间文本时弹出日期选择，选中的日期（yyyy-MM-dd）写回文本
 */
public class TimePickerDialogUtil {

    public static TimePickerDialogUtil newInstence() {
        return new TimePickerDialogUtil();
    }

    public void setBeginToEndTime(Activity activity, TextView tvBegin, TextView tvEnd, Type type) {
        tvBegin.setOnClickListener(v -> pickDate(activity, tvBegin));
        tvEnd.setOnClickListener(v -> pickDate(activity, tvEnd));
    }

    private void pickDate(Activity activity, TextView target) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(target.getText().toString()));
        } catch (ParseException e) {
            // 文本不是日期时从今天开始选
        }
        new DatePickerDialog(activity, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.set(year, month, day);
            target.setText(sdf.format(chosen.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
