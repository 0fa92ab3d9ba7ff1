/*
 * Helpers meant for data-binding adapters that tie three radio buttons to one string value. Each
 * setter checks or unchecks its button from the value, each getter returns its button's code or
 * null, and each listener setter goes through the same private method.
 */
package com.ralmedor.hboperation.util;

import android.widget.RadioButton;

import androidx.databinding.InverseBindingListener;

/**
 * 描述:一组单选按钮与一个取值绑定：第一、二、三个按钮分别代表 "0"、"1"、"2"，选中时写回自己的值
 */
public class RadioButtonExt {

    public static void setFirstChecked(RadioButton button, String value) {
        // A null value, or any other value such as "3", leaves all three buttons unchecked.
        button.setChecked("0".equals(value));
    }

    public static void setSecondChecked(RadioButton button, String value) {
        button.setChecked("1".equals(value));
    }

    public static void setThirdChecked(RadioButton button, String value) {
        button.setChecked("2".equals(value));
    }

    public static String getFirstChecked(RadioButton button) {
        // The listener below only fires when a button becomes checked, so the getter it triggers
        // returns this button's code rather than null.
        return button.isChecked() ? "0" : null;
    }

    public static String getSecondChecked(RadioButton button) {
        return button.isChecked() ? "1" : null;
    }

    public static String getThirdChecked(RadioButton button) {
        return button.isChecked() ? "2" : null;
    }

    public static void setFirstCheckedListener(RadioButton button, InverseBindingListener listener) {
        setCheckedListener(button, listener);
    }

    public static void setSecondCheckedListener(RadioButton button, InverseBindingListener listener) {
        setCheckedListener(button, listener);
    }

    public static void setThirdCheckedListener(RadioButton button, InverseBindingListener listener) {
        setCheckedListener(button, listener);
    }

    /**
     * 描述:只在按钮被选中时写回，同组其它按钮被取消时不覆盖
     */
    private static void setCheckedListener(RadioButton button, InverseBindingListener listener) {
        button.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                listener.onChange();
            }
        });
    }
}
