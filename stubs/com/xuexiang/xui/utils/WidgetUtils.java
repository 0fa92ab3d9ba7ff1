// Stand-in for XUI (com.xuexiang.xui), which no registry serves: clears the background of a shown bottom
// sheet, so the sheet's own content shapes what is seen.
package com.xuexiang.xui.utils;

import android.graphics.Color;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class WidgetUtils {
    private WidgetUtils() {
    }

    public static void transparentBottomSheetDialogBackground(BottomSheetDialog dialog) {
        View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
