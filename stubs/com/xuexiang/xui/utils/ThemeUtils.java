// Stand-in for XUI (com.xuexiang.xui), which no registry serves: reads a colour attribute of the context's
// theme (0 when the theme does not set it).
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.annotation.AttrRes;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static int resolveColor(Context context, @AttrRes int attr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return typedArray.getColor(0, 0);
        } finally {
            typedArray.recycle();
        }
    }
}
