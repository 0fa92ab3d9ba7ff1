// Stand-in for XUI (com.xuexiang.xui), which no registry serves: a row of tabs whose titles and values come
// from the layout (app:tcv_items and app:tcv_values, string arrays). Tapping a tab selects it and tells the
// listener its title and value.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabControlView extends LinearLayout {
    private String[] items = new String[0];
    private String[] values = new String[0];
    private int selected = -1;
    private OnTabSelectionChangedListener listener;

    public TabControlView(Context context) {
        super(context);
    }

    public TabControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        items = readArray(context, attrs, "tcv_items");
        values = readArray(context, attrs, "tcv_values");
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(items[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(16, 8, 16, 8);
            tab.setOnClickListener(v -> {
                select(index);
                if (listener != null) {
                    listener.newSelection(items[index], value(index));
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(0);
    }

    private static String[] readArray(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0 || attrs == null) {
            return new String[0];
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            CharSequence[] array = typedArray.getTextArray(0);
            String[] result = new String[array == null ? 0 : array.length];
            for (int i = 0; i < result.length; i++) {
                result[i] = array[i].toString();
            }
            return result;
        } finally {
            typedArray.recycle();
        }
    }

    private String value(int index) {
        return index < values.length ? values[index] : items[index];
    }

    /**
     * The colours are fixed here (white on blue for the selected tab, dark grey on a clear
     * background for the rest), unlike XUI, which takes them from the view's tcv_ colour
     * attributes.
     */
    private void select(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == index);
            tab.setTextColor(i == index ? Color.WHITE : Color.DKGRAY);
            tab.setBackgroundColor(i == index ? 0xFF299EE3 : Color.TRANSPARENT);
        }
    }

    /**
     * Selects the tab with this value without telling the listener.
     */
    public void setSelection(String value) {
        for (int i = 0; i < items.length; i++) {
            if (value(i).equals(value)) {
                select(i);
                return;
            }
        }
    }

    public void setOnTabSelectionChangedListener(OnTabSelectionChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectionChangedListener {
        void newSelection(String title, String value);
    }
}
