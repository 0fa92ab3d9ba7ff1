/*
 * Shows and hides one shared loading dialog for the app: register() installs this service as the
 * DialogUtils listener, the showDialog overloads then build the dialog through showProgress or
 * showProgressForContext, and cancel or onDestroy dismiss it and drop the reference. The dialog is
 * kept in static fields, so every instance sees the same one. A new dialog is built only while
 * none is held. Because of that, cancel must run before the next show can build another.
 */
package com.ralmedor.onlinemonitor.app.service;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseService;
import com.jess.arms.integration.AppManager;
import com.ralmedor.commonsdk.core.CommonDialogListener;
import com.ralmedor.commonsdk.utils.DialogUtils;
import com.ralmedor.onlinemonitor.R;

public class CommonDialogService extends BaseService implements CommonDialogListener {

    /**
     * Shared by all instances; non-null means a dialog has been built and not yet cancelled, which
     * turns further show calls into no-ops.
     */
    private static Dialog progressDialog  ;
    private static View loadingView;

    /**
     * Builds the dialog on the context returned by AppManager's e(); when that is null nothing is
     * created, so the call has no effect.
     */
    private void showProgress(boolean cancelable) {

        if (progressDialog == null) {
            if(AppManager.getAppManager().e() != null) {
                progressDialog = new Dialog(AppManager.getAppManager().e(), R.style.public_progress_dialog);
                loadingView = LayoutInflater.from(this).inflate(R.layout.public_dialog, null, false);
                progressDialog.setContentView(loadingView);
                progressDialog.setCancelable(cancelable);
                if (progressDialog != null) {
                    progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    final TextView msgTV = progressDialog.findViewById(R.id.id_tv_loadingmsg);
                    msgTV.setText("加载中...");

                    if (AppManager.getAppManager().e() != null) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        progressDialog.show();
                    }

                    // Window width and height are set to wrap content after the dialog is shown,
                    // so it takes the size of the loading layout.
                    WindowManager.LayoutParams params = progressDialog.getWindow().getAttributes();
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    progressDialog.getWindow().setAttributes(params);
                }

            }

        }
    }



    // Registers this service as the listener that shows and hides the common dialog.
    @Override
    public void register() {
        DialogUtils.getInstance().setDialogListener((CommonDialogListener) this);
    }

    @Override
    public void cancel() {
        // Any exception from dismissing is swallowed, and finally always clears the reference so
        // the next show builds a new dialog; loadingView is left as is.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
        } finally {
            progressDialog = null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // A showing dialog is cancelled here, and the reference is released either way.
        if(progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            progressDialog = null;
            loadingView = null;
        }
    }


    @Override
    public void showDialog(Context context) {
        // Passes the given context straight through; the dialog made from it is never cancelable.
        showProgressForContext(context);
    }

    @Override
    public void showDialog(boolean b, String msg) {
    }

    @Override
    public void showDialog(boolean cancelable) {
        // Routes the cancelable flag to showProgress, which uses AppManager's context rather than
        // one passed in.
        showProgress(cancelable);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Same steps as showProgress, but on the caller's context and always non-cancelable; a null
     * context or an already held dialog leaves the call without effect.
     */
    private void showProgressForContext(Context context) {
        if (progressDialog == null) {
            if(context != null) {
                progressDialog = new Dialog(context, R.style.public_progress_dialog);
                loadingView = LayoutInflater.from(this).inflate(R.layout.public_dialog, null, false);
                progressDialog.setContentView(loadingView);
                progressDialog.setCancelable(false);
                if (progressDialog != null) {
                    progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    final TextView msgTV = progressDialog.findViewById(R.id.id_tv_loadingmsg);
                    msgTV.setText("加载中...");

                    if (context != null) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        progressDialog.show();
                    }

                    WindowManager.LayoutParams params = progressDialog.getWindow().getAttributes();
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    progressDialog.getWindow().setAttributes(params);
                }

            }

        }
    }
}
