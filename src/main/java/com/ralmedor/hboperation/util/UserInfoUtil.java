/*
 * Keeps two device-binding flags in shared preferences and gates operations on them. The binding
 * management screen writes the flags through the two setters. Later, checkUser reads them, and
 * when either is set it shows a single reminder dialog and returns false. Flags that were never
 * written read as false, so checks pass until a problem has been recorded.
 */
package com.ralmedor.hboperation.util;

import android.app.Activity;
import android.content.Context;

import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.hboperation.app.AppLifecyclesImpl;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * 描述:运维用户信息。绑定管理页每次刷新记下“绑定数超限”和“本机未绑定”，签到等运维操作前据此检查
 */
public class UserInfoUtil {

    private static final String KEY_BINDING_LIMIT_EXCEEDED = "ohbBindingLimitExceeded";
    private static final String KEY_CURRENT_DEVICE_UNBOUND = "ohbCurrentDeviceUnbound";

    public static String getAccount() {
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, "loginId", "").toString();
    }

    public static void setBindingLimitExceeded(boolean exceeded) {
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.context, KEY_BINDING_LIMIT_EXCEEDED, exceeded);
    }

    public static void setCurrentDeviceUnbound(boolean unbound) {
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.context, KEY_CURRENT_DEVICE_UNBOUND, unbound);
    }

    /**
     * 描述:本机能否做运维操作：绑定数超限或本机未绑定时提示（在绑定管理页处理），返回 false
     */
    public static boolean checkUser(Activity activity) {
        String msg = null;
        // The limit flag is checked first, so when both flags are true only the limit message is
        // shown.
        if ((Boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, KEY_BINDING_LIMIT_EXCEEDED, false)) {
            msg = "当前账号绑定的运维手机数量已超过上限，请先解绑多余的手机";
        } else if ((Boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, KEY_CURRENT_DEVICE_UNBOUND, false)) {
            msg = "当前手机未绑定，请先绑定本手机";
        }
        if (msg == null) {
            return true;
        }
        new MaterialDialog.Builder(activity)
                .title("提醒")
                .content(msg)
                .positiveText("确定")
                .show();
        return false;
    }

    /**
     * 描述:有无运维权限，检查同 checkUser
     */
    public static boolean hasAuthority(Context context) {
        // A Context that is not an Activity cannot host the dialog, so it is granted authority
        // without reading the flags.
        return !(context instanceof Activity) || checkUser((Activity) context);
    }
}
