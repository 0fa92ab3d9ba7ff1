package com.ralmedor.commonsdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jess.arms.integration.AppManager;

/**
 * 描述:在最上面的页面上显示一个加载中的弹窗，同一时间只有一个
 */
public class DialogUtils {

    private static final DialogUtils INSTANCE = new DialogUtils();

    private AlertDialog loadingDialog;

    private DialogUtils() {
    }

    public static DialogUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 描述:显示加载弹窗，message 为提示文字，cancelable 为能否点返回关闭；没有页面时不显示
     */
    public void showLoadingDialog(boolean cancelable, String message) {
        dismissDialog();
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        messageView.setPadding(padding, 0, 0, 0);
        content.addView(messageView);
        loadingDialog = new AlertDialog.Builder(activity).setView(content).setCancelable(cancelable).show();
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
