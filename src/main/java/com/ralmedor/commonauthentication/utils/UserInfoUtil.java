/*
 * Reads and clears the signed-in user's data, which is kept in shared preferences with the token
 * mirrored in Constants.token; it also opens the login page, refreshes the access token through
 * AuDataService and shows the agreement dialog. Login state is only whether a non-empty "token"
 * preference exists, so the success path of refreshToken writes it and the clearing methods remove
 * it. The getters return an empty string for an unset key.
 */
package com.ralmedor.commonauthentication.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonauthentication.app.AuConstants;
import com.ralmedor.commonauthentication.mvp.model.api.service.AuDataService;
import com.ralmedor.commonauthentication.mvp.model.entity.TokenBean;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;

import okhttp3.Credentials;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述:登录用户的信息与登录状态
 */
public class UserInfoUtil {

    /**
     * 描述:刷新 token 成功的回调
     */
    public interface OnRefreshCallback {
        void onRefreshed();
    }

    /**
     * 描述:用户同意服务协议和隐私政策的回调
     */
    public interface OnAgreePrivacyPolicy {
        void onAgree();
    }

    /**
     * 描述:是否已登录（保存有 token）
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "token", "").toString());
    }

    /**
     * 描述:打开登录页
     */
    public static void toLogin() {
        // Navigates without a context, unlike logoutToLogin, which passes the activity.
        ARouter.getInstance().build("/CommonAuthentication/AuLoginActivity").navigation();
    }

    /**
     * 描述:清除登录信息后打开登录页
     */
    public static void logoutToLogin(Activity activity) {
        // Only the in-memory token and the two token keys are cleared, so isLogin turns false at
        // once; userId, loginId, realName and mobile stay stored.
        Constants.token = null;
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "token");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "refreshToken");
        ARouter.getInstance().build("/CommonAuthentication/AuLoginActivity").navigation(activity);
    }

    /**
     * 描述:清除登录信息（token、refreshToken）
     */
    public static void clearLoginData() {
        // Does the same clearing as logoutToLogin but does not open the login page.
        Constants.token = null;
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "token");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "refreshToken");
    }

    public static String getUserId() {
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "userId", "").toString();
    }

    public static String getLoginId() {
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "loginId", "").toString();
    }

    /**
     * 描述:用户姓名（昵称），未设置时为空字符串
     */
    public static String getUserName() {
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "realName", "").toString();
    }

    /**
     * 描述:登录时保存的手机号，没有时为空字符串
     */
    public static String getPhone() {
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "mobile", "").toString();
    }

    /**
     * 描述:用 refreshToken 刷新 token，成功后保存新的 token 并回调；失败或没有拿到 token 时打开登录页
     */
    public static void refreshToken(Activity activity, String refreshToken, OnRefreshCallback callback) {
        // The token endpoint is called with HTTP Basic credentials built from the client id and
        // secret, and with grant_type refresh_token.
        ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.application).repositoryManager().obtainRetrofitService(AuDataService.class)
                .refreshToken(Credentials.basic(AuConstants.clientId, AuConstants.clientSecret), "refresh_token", refreshToken)
                .enqueue(new Callback<TokenBean>() {
                    @Override
                    public void onResponse(Call<TokenBean> call, Response<TokenBean> response) {
                        TokenBean tokenBean = response.body();
                        // A non-2xx status leaves body() null, so a rejected refresh token also
                        // ends at the login page.
                        if (tokenBean != null && !TextUtils.isEmpty(tokenBean.getAccess_token())) {
                            // The memory copy and both preferences are updated before onRefreshed,
                            // so the callback already sees the new token.
                            Constants.token = tokenBean.getAccess_token();
                            SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "token", tokenBean.getAccess_token());
                            SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "refreshToken", tokenBean.getRefresh_token());
                            callback.onRefreshed();
                        } else {
                            logoutToLogin(activity);
                        }
                    }

                    @Override
                    public void onFailure(Call<TokenBean> call, Throwable t) {
                        t.printStackTrace();
                        // Network failures log out too, so a refresh attempted while offline sends
                        // the user to login.
                        logoutToLogin(activity);
                    }
                });
    }

    /**
     * 描述:显示服务协议和隐私政策弹窗，内容取自 intent 的 title 和 agreementAndPrivacyPolicy，同意后回调
     */
    public static void showAgreePrivacyPolicyDialog(Context context, Intent intent, OnAgreePrivacyPolicy policy) {
        // Title or message is null when its extra is missing. The dialog cannot be cancelled, so
        // only a button closes it; declining just dismisses it without a callback.
        new AlertDialog.Builder(context)
                .setTitle(intent.getStringExtra("title"))
                .setMessage(intent.getStringExtra("agreementAndPrivacyPolicy"))
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        policy.onAgree();
                    }
                })
                .setNegativeButton("不同意", null)
                .show();
    }
}
