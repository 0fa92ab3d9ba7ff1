/*
 * A centered LinearLayout holding one TextView. setErrorType shows the given text, and the click
 * listener is set on the whole view.
 */
package com.ralmedor.commonres.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 描述:列表为空/加载中/网络出错时显示的提示，点击可重试
 */
public class EmptyView extends LinearLayout {

    private final TextView message;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        message = new TextView(context);
        addView(message);
    }

    /**
     * @param type 1 加载中，2 无数据，3 网络错误
     */
    public void setErrorType(int type, String text) {
        // Only the text passed in is shown.
        message.setText(text);
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        // The listener is attached to the layout itself, so a tap anywhere inside it triggers the
        // retry.
        setOnClickListener(listener);
    }
}
