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

    /**
     * 1 加载中，2 无数据，3 网络错误
     */
    public static final int LOADING = 1;
    public static final int NO_DATA = 2;
    public static final int NETWORK_ERROR = 3;

    private final TextView message;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        message = new TextView(context);
        addView(message);
    }

    public void setErrorType(int type, String text) {
        message.setText(type == LOADING && text.isEmpty() ? "加载中..." : text);
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
