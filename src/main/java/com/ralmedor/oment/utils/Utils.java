/*
 * Small app helpers: restoring saved base URLs into RetrofitUrlManager, shortening company names
 * for display, showing the login-expired dialog and building clock-time slot labels. The methods
 * are independent and share no state.
 */
package com.ralmedor.oment.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class Utils {
    /**
     * Restores the global domain and the auLogin, auSysLogin and warn domains from
     * SharedPreferences. On first run each key is missing, so the domain currently set in
     * RetrofitUrlManager is saved; later runs apply the saved value over whatever is configured.
     * The global URL is also copied into Constants.baseUrl.
     */
    public static void initBaseUrls(Context context){
        String base_url = SharedPreferencesUtils.getValue(context,"keyBaseUrlForOment","").toString();
        if ("".equals(base_url)){
            base_url = RetrofitUrlManager.getInstance().getGlobalDomain().url().toString();
            SharedPreferencesUtils.putValue(context,"keyBaseUrlForOment",base_url);
        }

        Constants.baseUrl = base_url;
        RetrofitUrlManager.getInstance().setGlobalDomain(Constants.baseUrl);

        base_url = SharedPreferencesUtils.getValue(context,"keyBaseUrlForlogin","").toString();
        if ("".equals(base_url)){
            base_url = RetrofitUrlManager.getInstance().fetchDomain("auLogin").url().toString();
            SharedPreferencesUtils.putValue(context,"keyBaseUrlForlogin",base_url);
        }

        RetrofitUrlManager.getInstance().putDomain("auLogin",base_url);

        base_url = SharedPreferencesUtils.getValue(context,"keyBaseUrlForLoginSys","").toString();
        if ("".equals(base_url)){
            base_url = RetrofitUrlManager.getInstance().fetchDomain("auSysLogin").url().toString();
            SharedPreferencesUtils.putValue(context,"keyBaseUrlForLoginSys",base_url);
        }

        RetrofitUrlManager.getInstance().putDomain("auSysLogin",base_url);

        base_url = SharedPreferencesUtils.getValue(context,"keyBaseUrlForWarn","").toString();
        if ("".equals(base_url)){
            base_url = RetrofitUrlManager.getInstance().fetchDomain("warn").url().toString();
            SharedPreferencesUtils.putValue(context,"keyBaseUrlForWarn",base_url);
        }

        RetrofitUrlManager.getInstance().putDomain("warn",base_url);
    }

    //    企业名称简写
    public static String shortenCompanyName(String companyName) {
        if (companyName == null) {
            return null;
        }
        // 移除常见的企业类型后缀
        if (companyName.endsWith("有限公司")) {
            // indexOf finds the first occurrence, so a name containing the suffix twice is cut at
            // the earlier one.
            companyName = companyName.substring(0, companyName.indexOf("有限公司"));
        }

        if (companyName.endsWith("公司")) {
            companyName = companyName.substring(0, companyName.indexOf("公司"));
        }

        // Prefixes are tried in order, so a leading 河北省 is removed before 河北 is checked against
        // what remains.
        companyName = removePrefixes(companyName, "河北省", "河北");
//        常规处理：超过6个字的，只显示6个字加省略号
        if (companyName.length() > 6) {
            // For example, 河北省晨光科技有限公司 becomes 晨光科技 (4 characters, kept whole), while a
            // 9-character remainder keeps its first 6 characters plus "...".
            companyName = companyName.substring(0, 6) + "...";
        }
        return companyName;
    }

    /**
     * Each matching prefix is removed once, in the order given, each test running on the
     * already-shortened string.
     */
    private static String removePrefixes(String str, String... prefixes) {
        for (String prefix : prefixes) {
            if (str.startsWith(prefix)) {
                str = str.substring(prefix.length());
            }
        }
        return str;
    }

    /**
     * Blocking alert whose only button closes every activity, clears stored user data and routes
     * to the login screen; cancelable(false) and autoDismiss(false) keep it up until then. A null
     * title or message becomes empty.
     */
    public static void showLoginExpiredDialog(final Activity activity, String title, String message){
        new MaterialDialog.Builder(activity)
                .iconRes(android.R.drawable.ic_dialog_alert)
                .title(com.ralmedor.commonsdk.utils.Utils.nullToEmpty(title))
                .content(com.ralmedor.commonsdk.utils.Utils.nullToEmpty(message))
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        ArmsUtils.killAll();
                        UserInfoUtil.clearUserData();
                        //返回登录界面重新登录
                        ARouter.getInstance().build("/CommonAuthentication/AuLoginActivity").navigation();
                    }
                })
                .cancelable(false)
                .autoDismiss(false)
                .show();
    }

    public static String[] getTimeSlots(int minutesPerSlot) {
        return buildTimeSlots(24, minutesPerSlot);
    }

    /**
     * Labels hours*60/step slots as zero-padded HH:MM starting at 00:00. Integer division drops
     * any partial last slot: step 30 gives 48 labels ending at 23:30, and step 7 gives 205. A step
     * of 0 throws ArithmeticException.
     */
    public static String[] buildTimeSlots(int hours, int stepInMinutes) {
        int stepsPerDay = (hours * 60) / stepInMinutes;
        String[] timeSlots = new String[stepsPerDay];

        for (int i = 0; i < timeSlots.length; i++) {
            int totalMinutes = i * stepInMinutes;
            int hour = totalMinutes / 60;
            int minute = totalMinutes - (hour * 60);
            timeSlots[i] = ""
                    + (hour < 10 ? "0" : "") + hour
                    + ":"
                    + (minute < 10 ? "0" : "") + minute;
        }

        return timeSlots;
    }
}
