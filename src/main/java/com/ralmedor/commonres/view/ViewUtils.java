/*
 * Sizes a dialog window in pixels from the display metrics.
 */
package com.ralmedor.commonres.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * 描述:界面尺寸相关的工具
 */
public class ViewUtils {

    /**
     * 描述:对话框宽度取屏幕宽度的 widthRatio，但不超过 maxWidthDp；在对话框 show() 之后调用
     */
    public static void setDialogMaxWidth(Dialog dialog, Context context, int maxWidthDp, float widthRatio) {
        Window window = dialog.getWindow();
        // Without a window there is nothing to size.
        if (window == null) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        // Takes the smaller of the dp cap and the screen fraction; e.g. density 3, 1080 px wide,
        // 400 dp cap and ratio 0.9 give min(1200, 972) = 972 px.
        params.width = (int) Math.min(maxWidthDp * density, screenWidth * widthRatio);
        window.setAttributes(params);
    }
}
