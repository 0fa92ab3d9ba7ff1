// Stand-in for XUI (com.xuexiang.xui), which no registry serves: a vertical layout whose children from XML
// are its content; a state view (a message, with a retry button for errors, a progress bar while loading)
// takes their place until showContent() brings them back.
package com.xuexiang.xui.widget.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatefulLayout extends LinearLayout {
    private LinearLayout stateView;
    private ProgressBar progressBar;
    private TextView messageView;
    private Button retryButton;

    public StatefulLayout(Context context) {
        this(context, null);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void showContent() {
        setContentVisibility(true);
        if (stateView != null) {
            stateView.setVisibility(GONE);
        }
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String message) {
        showState(true, message, null);
    }

    public void showEmpty() {
        showEmpty("暂无数据");
    }

    public void showEmpty(String message) {
        showState(false, message, null);
    }

    public void showError(String message, OnClickListener retryListener) {
        showError(message, "重试", retryListener);
    }

    public void showError(String message, String buttonText, OnClickListener retryListener) {
        showState(false, message, retryListener);
        retryButton.setText(buttonText);
    }

    private void showState(boolean loading, String message, OnClickListener retryListener) {
        if (stateView == null) {
            stateView = new LinearLayout(getContext());
            stateView.setOrientation(VERTICAL);
            stateView.setGravity(Gravity.CENTER);
            progressBar = new ProgressBar(getContext());
            messageView = new TextView(getContext());
            messageView.setGravity(Gravity.CENTER);
            retryButton = new Button(getContext());
            retryButton.setText("重试");
            stateView.addView(progressBar);
            stateView.addView(messageView);
            stateView.addView(retryButton);
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setContentVisibility(false);
        stateView.setVisibility(VISIBLE);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        messageView.setText(message);
        retryButton.setVisibility(retryListener != null ? VISIBLE : GONE);
        retryButton.setOnClickListener(retryListener);
    }

    private void setContentVisibility(boolean visible) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) {
                child.setVisibility(visible ? VISIBLE : GONE);
            }
        }
    }
}
