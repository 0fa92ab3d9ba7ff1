/*
 * Converts a Date to and from the text of a TextView in the yyyy-MM-dd HH:mm pattern, for two-way
 * data binding. setDate writes the formatted text, getDate parses it back, and
 * setDateChangedListener tells the binding when the text has changed so that it can call getDate.
 */
package com.ralmedor.hboperation.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.ralmedor.commonsdk.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述:文字显示的时间（yyyy-MM-dd HH:mm）与 Date 双向绑定
 */
public class TextViewExt {

    private static final String PATTERN = "yyyy-MM-dd HH:mm";

    public static void setDate(TextView view, Date date) {
        String text = date == null ? "" : DateUtils.formatDate(date, new SimpleDateFormat(PATTERN));
        // Text that is already identical is not set again, because setText would fire the watcher
        // added by setDateChangedListener and start another write-back.
        if (!text.equals(view.getText().toString())) {
            view.setText(text);
        }
    }

    public static Date getDate(TextView view) {
        String text = view.getText().toString();
        // Empty text reads as null, which mirrors setDate turning null into empty text.
        return text.isEmpty() ? null : DateUtils.parseDate(text, new SimpleDateFormat(PATTERN));
    }

    /**
     * 描述:文字改变（如选好时间）后通知绑定写回
     */
    public static void setDateChangedListener(TextView view, InverseBindingListener listener) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onChange();
            }
        });
    }
}
