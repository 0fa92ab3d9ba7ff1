/*
 * Builds one yyyy-MM-dd format and hands it, with each of the two text views in turn, to
 * QuickTimePickerDialogSetting.setDateView.
 */
package com.ralmedor.commonres.view;

import android.app.Activity;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;

import java.text.SimpleDateFormat;

/**
 * 描述:点击开始/结束时间文本时弹出日期选择，选中的日期（yyyy-MM-dd）写回文本
 */
public class TimePickerDialogUtil {

    /**
     * Returns a fresh instance on each call; the class keeps no fields.
     */
    public static TimePickerDialogUtil newInstence() {
        return new TimePickerDialogUtil();
    }

    public void setBeginToEndTime(Activity activity, TextView tvBegin, TextView tvEnd, Type type) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        QuickTimePickerDialogSetting.setDateView(tvBegin, format, null, null);
        QuickTimePickerDialogSetting.setDateView(tvEnd, format, null, null);
    }
}
