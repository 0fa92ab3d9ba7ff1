/*
 * Sets itself to a single line with endless marquee scrolling and always reports that it is
 * focused, so the marquee runs without real focus.
 */
package com.ralmedor.commonres.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描述:单行跑马灯文字，不需要获得焦点就一直滚动，用作标题栏的标题
 */
public class MarqueenTextView extends AppCompatTextView {

    public MarqueenTextView(Context context) {
        this(context, null);
    }

    public MarqueenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 means the marquee repeats forever.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * 描述:跑马灯只在获得焦点时滚动，这里总是当作已获得焦点
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
