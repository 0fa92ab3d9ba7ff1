// Stand-in for XUI (com.xuexiang.xui), which no registry serves: a short text in a popup above a view,
// hidden again after the given time when auto-hide is on.
package com.xuexiang.xui.widget.popupwindow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ViewTooltip {
    private final View view;
    private boolean autoHide;
    private long duration;
    private String text;

    private ViewTooltip(View view) {
        this.view = view;
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    /**
     * The position is ignored in this stub and the popup always goes above the view, unlike XUI,
     * where the given Position chooses the side.
     */
    public ViewTooltip position(Position position) {
        return this;
    }

    public ViewTooltip text(String text) {
        this.text = text;
        return this;
    }

    public void show() {
        if (view.getWindowToken() == null) {
            return;
        }
        TextView textView = new TextView(view.getContext());
        textView.setText(text);
        textView.setPadding(16, 8, 16, 8);
        textView.setBackgroundColor(0xDD333333);
        textView.setTextColor(0xFFFFFFFF);
        PopupWindow popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popup.showAsDropDown(view, 0, -(view.getHeight() + textView.getMeasuredHeight()));
        if (autoHide) {
            view.postDelayed(popup::dismiss, duration);
        }
    }

    public enum Position {
        TOP
    }
}
