/*
 * Asks an app store whether a newer version exists and reports the answer through
 * OnMarketCheckUpdate. checkXiaomiUpdate registers a listener with XiaomiUpdateAgent and starts a
 * query. When an update is found it calls onUpdateFound and shows a dialog whose buttons report
 * onUpdateConfirmed or onUpdateCancelled; any other answer reports onNoUpdate. checkHuaweiUpdate
 * reports onNoUpdate at once. isAppInstalled and openMarket are helpers for testing that a store
 * app is present and opening this app's page in it.
 */
package com.ralmedor.oment.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.xiaomi.market.sdk.UpdateResponse;
import com.xiaomi.market.sdk.UpdateStatus;
import com.xiaomi.market.sdk.XiaomiUpdateAgent;
import com.xiaomi.market.sdk.XiaomiUpdateListener;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * 描述:应用市场更新。手机装有本厂商的应用市场时，先问应用市场有没有新版本，有则引导用户去应用市场更新
 */
public class MarketUpdateUtil {

    /**
     * 描述:应用市场检查更新的结果
     */
    public interface OnMarketCheckUpdate {
        /**
         * Called when the store reports a newer version, just before the dialog is shown.
         */
        void onUpdateFound();

        /**
         * Called when the queried store has no update, and at once for stores that are not
         * queried.
         */
        void onNoUpdate();

        /**
         * Called from the dialog's positive button; the dialog does not open the store itself.
         */
        void onUpdateConfirmed();

        /**
         * Called from the negative button, which exists only when the update is not forced.
         */
        void onUpdateCancelled();
    }

    /**
     * 描述:是否安装了该应用
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 描述:本应用的包名，在应用市场中按它查找本应用
     */
    public static String getPackageName2(Context context) {
        return context.getPackageName();
    }

    /**
     * 描述:在指定的应用市场中打开本应用的详情页
     */
    public static void openMarket(Context context, String packageName, String marketPackageName) {
        // setPackage limits the market details link to the one given store app, and
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.setPackage(marketPackageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 描述:华为应用市场。应用没有接入华为应用市场的查询接口，按应用市场没有新版本处理，由应用内更新
     */
    public static void checkHuaweiUpdate(Activity activity, boolean isForce, String info, String versionName, OnMarketCheckUpdate listener) {
        // Answers synchronously, so the listener has already run when this method returns.
        listener.onNoUpdate();
    }

    /**
     * 描述:小米应用市场。应用市场有新版本时提示用户去应用市场更新
     */
    public static void checkXiaomiUpdate(final Activity activity, final boolean isForce, final String info, final String versionName, final OnMarketCheckUpdate listener) {
        // The listener is set before update starts the query, so the answer reaches this call's
        // listener and dialog.
        XiaomiUpdateAgent.setUpdateListener(new XiaomiUpdateListener() {
            @Override
            public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
                // Only STATUS_UPDATE counts as a new version; any other status is reported as no
                // update.
                if (updateStatus == UpdateStatus.STATUS_UPDATE) {
                    listener.onUpdateFound();
                    showMarketUpdateDialog(activity, isForce, info, versionName, listener);
                } else {
                    listener.onNoUpdate();
                }
            }
        });
        XiaomiUpdateAgent.update(activity);
    }

    private static void showMarketUpdateDialog(Activity activity, boolean isForce, String info, String versionName, final OnMarketCheckUpdate listener) {
        // The title is the fixed prefix, then V, then versionName as passed; a null info gives
        // empty content, and cancelable(false) stops back presses and outside taps from closing
        // it.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .title("发现新版本 V" + versionName)
                .content(info == null ? "" : info)
                .cancelable(false)
                .positiveText("去应用市场更新")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        listener.onUpdateConfirmed();
                    }
                });
        // 强制更新时不能取消
        if (!isForce) {
            // Without this button, together with cancelable(false), a forced dialog can only end
            // through onUpdateConfirmed.
            builder.negativeText("以后再说")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            listener.onUpdateCancelled();
                        }
                    });
        }
        // Shown from the store callback, so the dialog appears only after the query answers.
        builder.show();
    }
}
