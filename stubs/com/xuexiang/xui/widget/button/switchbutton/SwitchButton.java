// Stand-in for XUI (com.xuexiang.xui), which no registry serves: XUI's animated switch as the framework's
// Switch (a CompoundButton like XUI's).
package com.xuexiang.xui.widget.button.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchButton extends Switch {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
