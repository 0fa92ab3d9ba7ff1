// Stand-in for XUI (com.xuexiang.xui), which no registry serves: short toasts on the application context
// that XUI.init gets at start.
package com.xuexiang.xui.utils;

import android.widget.Toast;

import com.xuexiang.xui.XUI;

public final class XToastUtils {

    private XToastUtils() {
    }

    public static void warning(CharSequence message) {
        Toast.makeText(XUI.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void toast(CharSequence message) {
        Toast.makeText(XUI.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void error(CharSequence message) {
        Toast.makeText(XUI.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void success(CharSequence message) {
        Toast.makeText(XUI.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
