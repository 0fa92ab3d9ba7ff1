/*
 * Singleton that manages two loading indicators. One is an AlertDialog it builds itself on the top
 * activity and tracks in loadingDialog; the other is handed to a CommonDialogListener.
 * showLoadingDialog always dismisses the tracked dialog first, so at most one self-built dialog
 * exists, and dismissDialog closes it and clears the reference. The listener path is separate:
 * showLoading and dismissLoading forward only once a listener has been set.
 */
package com.ralmedor.commonsdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jess.arms.integration.AppManager;
import com.ralmedor.commonsdk.core.CommonDialogListener;

/**
 * 描述:在最上面的页面上显示一个加载中的弹窗，同一时间只有一个
 */
public class DialogUtils {

    private static final DialogUtils INSTANCE = new DialogUtils();

    /**
     * Kept between show and dismiss; null when nothing is shown.
     */
    private AlertDialog loadingDialog;

    /**
     * 显示公共加载弹窗的服务（CommonDialogService 启动时设置），没有时 showLoading/dismissLoading 不做事
     */
    private CommonDialogListener listener;

    private DialogUtils() {
    }

    public static DialogUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 描述:显示加载弹窗，message 为提示文字，cancelable 为能否点返回关闭；没有页面时不显示
     */
    public void showLoadingDialog(boolean cancelable, String message) {
        // Closes any earlier dialog so a new one never stacks on top of it.
        dismissDialog();
        Activity activity = AppManager.getAppManager().getTopActivity();
        // A finishing activity cannot host a new dialog window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp converted to pixels, e.g. density 2 gives 32 px of padding on each side.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        messageView.setPadding(padding, 0, 0, 0);
        content.addView(messageView);
        loadingDialog = new AlertDialog.Builder(activity).setView(content).setCancelable(cancelable).show();
    }

    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }

    /**
     * 描述:在 context 上显示公共加载弹窗（不能返回关闭）
     */
    public void showLoading(Context context) {
        if (listener != null) {
            listener.showLoading(context);
        }
    }

    public void dismissLoading() {
        if (listener != null) {
            listener.cancel();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was already hidden, so no stale reference is left behind.
        loadingDialog = null;
    }
}
