// Stand-in for SmartTable (com.bin.david.form), which no registry serves: text measures used when drawing
// cells.
package com.bin.david.form.utils;

import android.graphics.Paint;

public class DrawUtils {

    public static int getTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (int) (metrics.descent - metrics.ascent);
    }

    /**
     * The baseline that puts text of this paint vertically centred on centerY.
     */
    public static float getTextCenterY(int centerY, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return centerY - (metrics.ascent + metrics.descent) / 2;
    }
}
