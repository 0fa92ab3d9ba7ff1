// Stand-in for XUI (com.xuexiang.xui), which no registry serves: a clickable TextView used as a button
// (XUI's one also draws its own rounded shape; here the layout's background is kept).
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ButtonView extends TextView {

    public ButtonView(Context context) {
        super(context);
        setClickable(true);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
