// Stand-in for XUI (com.xuexiang.xui), which no registry serves: reads a colour resource through the
// context given to XUI.init.
package com.xuexiang.xui.utils;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.xuexiang.xui.XUI;

public final class ResUtils {
    private ResUtils() {
    }

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(XUI.getContext(), colorRes);
    }
}
