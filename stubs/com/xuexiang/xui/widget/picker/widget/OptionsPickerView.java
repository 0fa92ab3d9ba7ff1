// Stand-in for XUI (com.xuexiang.xui), which no registry serves: a dialog with one wheel (NumberPicker)
// per option list; 确定 hands the wheel positions to the listener and closes unless the listener says
// to stay open.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int[] selected;
    private final NumberPicker[] wheels = new NumberPicker[2];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int option1, int option2) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.selected = new int[]{option1, option2};
    }

    /**
     * Two lists that do not depend on each other, one wheel each.
     */
    public <T> void setNPicker(T[] options1Items, T[] options2Items) {
        Object[][] items = {options1Items, options2Items};
        for (int i = 0; i < wheels.length; i++) {
            String[] labels = new String[items[i].length];
            for (int j = 0; j < labels.length; j++) {
                labels[j] = String.valueOf(items[i][j]);
            }
            wheels[i] = new NumberPicker(context);
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(labels.length - 1);
            wheels[i].setDisplayedValues(labels);
            wheels[i].setValue(Math.min(selected[i], labels.length - 1));
        }
    }

    public void show() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker wheel : wheels) {
            if (wheel != null) {
                content.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            int option1 = wheels[0] == null ? 0 : wheels[0].getValue();
            int option2 = wheels[1] == null ? 0 : wheels[1].getValue();
            // The third position is always 0 because only two wheels exist, while the library's
            // picker can carry a third list.
            if (!listener.onOptionsSelect(v, option1, option2, 0)) {
                dialog.dismiss();
            }
        });
    }
}
