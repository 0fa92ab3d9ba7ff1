/*
 * Toggles enabled and both focus flags together, so a locked form field can neither take input nor
 * gain focus.
 */
package com.ralmedor.hboperation.util;

import android.widget.TextView;

/**
 * 描述:表单不可编辑时输入框不能输入、不能点
 */
public class EditTextExt {

    public static void setEnable(TextView view, boolean enable) {
        view.setEnabled(enable);
        view.setFocusable(enable);
        view.setFocusableInTouchMode(enable);
    }
}
