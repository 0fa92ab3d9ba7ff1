// Stand-in for XUI (com.xuexiang.xui), which no registry serves: a LinearLayout with rounded corners.
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class XUILinearLayout extends LinearLayout {
    /**
     * XML radius attributes are ignored here, unlike XUI's layout; only setRadius rounds corners.
     */
    private final XUILayoutHelper mLayoutHelper = new XUILayoutHelper(this);

    public XUILinearLayout(Context context) {
        super(context);
    }

    public XUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUILinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(int radius) {
        mLayoutHelper.setRadius(radius);
    }

    public void setRadius(int radius, int hideRadiusSide) {
        mLayoutHelper.setRadius(radius, hideRadiusSide);
    }
}
