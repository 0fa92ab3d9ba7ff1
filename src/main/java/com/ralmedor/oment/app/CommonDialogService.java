/*
 * Shows and removes a single app-wide loading dialog for callers that go through DialogUtils. init
 * registers this service as the DialogUtils listener, and after that the showLoading calls reach
 * one of two private builders, while cancel dismisses the dialog. Both builders share the static
 * loadingDialog and dialogView fields, so one dialog exists across all instances. A new dialog is
 * built only after cancel or onDestroy has cleared the field. The dialog attaches to the given
 * context or to the current top activity, but its layout is inflated from the service itself.
 */
package com.ralmedor.oment.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseService;
import com.jess.arms.integration.AppManager;
import com.ralmedor.commonsdk.core.CommonDialogListener;
import com.ralmedor.commonsdk.utils.DialogUtils;
import com.ralmedor.oment.R;

public class CommonDialogService extends BaseService implements CommonDialogListener {

    /**
     * Static so the view and dialog references outlive any single call; onDestroy clears both.
     */
    private static View dialogView;
    private static Dialog loadingDialog;

    private void showLoadingDialog(boolean cancelable) {
        // Does nothing while a dialog already exists or when there is no top activity, so repeated calls
        // never stack dialogs; cancel() must clear the field before another can appear.
        if (loadingDialog == null && AppManager.getAppManager().getTopActivity() != null) {
            // A dialog window needs an activity context, so the top activity is used here rather
            // than the service.
            loadingDialog = new Dialog(AppManager.getAppManager().getTopActivity(), R.style.public_progress_dialog);
            // Inflated with a null root, so the layout's own root size is not applied; the window
            // size is set explicitly further down.
            dialogView = LayoutInflater.from(this).inflate(R.layout.public_dialog, null, false);
            loadingDialog.setContentView(dialogView);
            loadingDialog.setCancelable(cancelable);
            if (loadingDialog != null) {
                // A transparent window background leaves only the layout's own drawing visible.
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView tvMsg = loadingDialog.findViewById(R.id.id_tv_loadingmsg);
                tvMsg.setText("加载中...");
                if (AppManager.getAppManager().getTopActivity() != null) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    loadingDialog.show();
                }
                // Setting WRAP_CONTENT after show makes the window fit the content instead of the
                // theme's default width.
                WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                loadingDialog.getWindow().setAttributes(params);
            }
        }
    }

    @Override
    public void init() {
        // Registers this service as the target of DialogUtils' loading callbacks, so calls made
        // through DialogUtils reach the methods below.
        DialogUtils.getInstance().setListener(this);
    }

    @Override
    public void cancel() {
        // Any exception from dismiss is dropped, and the finally block still nulls the field so
        // the next showLoading can build a fresh dialog.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {

        } finally {
            loadingDialog = null;
        }

    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started, not bound.
        return null;
    }


    /**
     * Cancels a showing dialog and releases the reference either way, so a hidden dialog does not
     * keep its activity or block new ones.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        loadingDialog = null;
        dialogView = null;
    }

    @Override
    public void showLoading(Context context) {
        // Uses the caller's context instead of the top activity, and the dialog it builds is never
        // cancelable.
        showLoadingDialog(context);
    }

    @Override
    public void showLoading(boolean requestMsg) {
        // The flag is passed straight through as the dialog's cancelable setting.
        showLoadingDialog(requestMsg);
    }

    @Override
    public void showLoading(boolean requestMsg, String loadingMsg) {

    }

    private void showLoadingDialog(Context context) {
        // Same one-dialog guard as the other builder, but it depends on the given context being
        // non-null rather than on a top activity.
        if (loadingDialog == null && context != null) {
            loadingDialog = new Dialog(context, R.style.public_progress_dialog);
            dialogView = LayoutInflater.from(this).inflate(R.layout.public_dialog, null, false);
            loadingDialog.setContentView(dialogView);
            loadingDialog.setCancelable(false);//不能通过返回键关闭 dialog
            if (loadingDialog != null) {
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView tvMsg = loadingDialog.findViewById(R.id.id_tv_loadingmsg);
                tvMsg.setText("加载中...");
                if (context != null) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    loadingDialog.show();
                }
                WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                loadingDialog.getWindow().setAttributes(params);
            }
        }
    }
}
