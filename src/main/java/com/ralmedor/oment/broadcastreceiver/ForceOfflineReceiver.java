/*
 * Logs the user out when told the session is no longer valid. User data is cleared first on every
 * broadcast. Then either a blocking dialog appears on the current activity, or, when "showDialog"
 * is false, login opens and all activities close at once. The dialog and its builder are kept, so
 * a repeat broadcast on the same activity shows the existing dialog again instead of stacking a
 * new one.
 */
package com.ralmedor.oment.broadcastreceiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class ForceOfflineReceiver extends BroadcastReceiver
{
    /**
     * Held per receiver instance. Its context is compared with the current activity to decide
     * whether the stored dialog can be reused.
     */
    MaterialDialog.Builder builder ;
    /**
     * Static, so all instances share it; reuse still needs this instance's builder to match the
     * current activity.
     */
    static MaterialDialog dialog;
    @Override
    public void onReceive(Context context, Intent intent)
    {
        UserInfoUtil.clearUserData();
       String title= intent.getStringExtra("title");
       String content= intent.getStringExtra("content");
        boolean showDialog = intent.getBooleanExtra("showDialog", true);
        if(showDialog)
        {
            Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
            // With no usable activity the method returns here with user data already cleared and
            // login not opened.
            if (currentActivity == null|| currentActivity.isFinishing() || currentActivity.isDestroyed()) {
                return;
            }
            if(builder!=null&&currentActivity.equals(builder.getContext()))
            {
                if(dialog!=null)
                {
                    dialog.show();
                    return;
                }
            }
            // A missing or empty title or content falls back to the default texts. Both button
            // callbacks do the same thing: open login, then call ArmsUtils.killAll().
            builder = new MaterialDialog.Builder(currentActivity)
                    .iconRes( android.R.drawable.ic_dialog_alert)
                    .title( TextUtils.isEmpty(title)?"提醒":title)
                    .content( TextUtils.isEmpty(content)?"登录已失效，请重新登录":content)

                    .cancelable(  false)
                    .autoDismiss(  false)
                    .positiveText( "重新登录")
                    .negativeText( "取消")
                    .onNegative(
                            new MaterialDialog.SingleButtonCallback()
                            {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                                {
                                    // This fully qualified UserInfoUtil is a different class from
                                    // the imported one used for clearUserData.
                                    com.ralmedor.commonauthentication.utils.UserInfoUtil.toLogin();
                                    ArmsUtils.killAll();
                                }
                            })
                    .onPositive(
                            new MaterialDialog.SingleButtonCallback()
                            {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                                {
                                    com.ralmedor.commonauthentication.utils.UserInfoUtil.toLogin();
                                    ArmsUtils.killAll();

                                }
                            });
            // Since cancelable and autoDismiss are both false, neither back, an outside tap nor a
            // button press closes the dialog. The stored reference is what a later broadcast shows
            // again.
            dialog = builder.show();
        }
        else
        {
            // Same two steps as the dialog buttons, done at once when no dialog is wanted.
            com.ralmedor.commonauthentication.utils.UserInfoUtil.toLogin();
            ArmsUtils.killAll();
        }

    }

}
