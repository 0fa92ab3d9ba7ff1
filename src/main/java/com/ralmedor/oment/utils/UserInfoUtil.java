/*
 * Reads and writes the signed-in user's login, permission and billing state, keeping it in shared
 * preferences and in static fields on Constants and OmentConstants. It also sends broadcasts that
 * ask a receiver to show reminder or consent dialogs. Login data arrives either as a TokenBean
 * (saveUserInfo, which both token-refresh methods call) or as a raw JSON string (saveLoginResult).
 * Both paths pass the auth string to saveAuthInfo, which sets the admin and payment flags that the
 * boolean getters read back later. The expiry reminders combine those flags with dates stored by
 * savePayInfo and with per-user throttle keys checked in shouldShowDialog. clearUserData removes a
 * long list of these keys on logout.
 */
package com.ralmedor.oment.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonauthentication.app.AuConstants;
import com.ralmedor.commonauthentication.mvp.model.api.service.AuDataService;
import com.ralmedor.commonauthentication.mvp.model.entity.TokenBean;
import com.ralmedor.commonbusiness.R;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.commonsdk.utils.Utils;
import com.ralmedor.oment.app.OmentConstants;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.mvp.model.entity.PsOrganSubVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Credentials;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoUtil {

    /**
     * Reads a stored boolean flag. If the read or the cast fails (a missing value that unboxes as
     * null, or a value of another type), the exception is printed and false is returned. Most
     * boolean getters below follow this same pattern.
     */
    public static boolean isPcomNeedJudgement() {
        boolean pcomNeedJudgement = false;
        try {
            pcomNeedJudgement = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "spkey_pcom_need_judgement", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pcomNeedJudgement;
    }

    /**
     * 发送默认的协议和隐私政策同意广播
     */
    public static void sendInitialAgreePrivacyBroadcast(Context context) {
        // Delegates with initialization set to false, so receivers get the same action and package
        // as sendAgreePrivacyBroadcast with that flag cleared.
        sendAgreePrivacyBroadcast(context, false);
    }

    /**
     * 根据 psId获取serverId，regionId
     */
    public static void updateServerIdsByPsId(String psId) {
        // Only group users with a non-null psId are resolved. isGroupUser also refreshes
        // OmentConstants.isGroupUser from preferences as a side effect.
        if (isGroupUser() && psId != null) {
            List<PsOrganSubVo> organSubVoList = OmentConstants.psOrganSubVoList;
            if (organSubVoList != null) {
                // Every detail of every organ is scanned and the loop does not stop at a match. If
                // the same psId appears in several entries with the same psType, the last one
                // found sets the ids.
                for (PsOrganSubVo psOrganSubVo : organSubVoList) {
                    List<PsOrganSubVo.PsOrganDetailsBean> psOrganDetailsBeans = psOrganSubVo.getPsOrganDetails();
                    if (psOrganDetailsBeans != null) {
                        for (PsOrganSubVo.PsOrganDetailsBean psOrganDetailsBean : psOrganDetailsBeans) {
                            if (psOrganDetailsBean != null && psId.equals(psOrganDetailsBean.getPsId())) {
                                String psType = psOrganDetailsBean.getPsType();
                                // psType picks which static pair receives the server and region
                                // ids. Any other type, including null, matches no branch and
                                // leaves all ids unchanged.
                                if ("MonitorServer".equals(psType)) {
                                    OmentConstants.monitorServerId = psOrganDetailsBean.getServerId();
                                    OmentConstants.monitorRegionId = psOrganDetailsBean.getRegionId();
                                } else if ("OperationServer".equals(psType)) {
                                    OmentConstants.operationServerId = psOrganDetailsBean.getServerId();
                                    OmentConstants.operationRegionId = psOrganDetailsBean.getRegionId();
                                } else if ("PowerServer".equals(psType)) {
                                    OmentConstants.powerServerId = psOrganDetailsBean.getServerId();
                                    OmentConstants.powerRegionId = psOrganDetailsBean.getRegionId();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static String getCustomerAppAccount() {
        // Falls back to "dev" when no account has been saved. saveVipInfo writes this key from the
        // customerAppAccount field.
        String customerAppAccount = SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "spkey_customerAppAccount", "").toString();
        if ("".equals(customerAppAccount)) {
            customerAppAccount = "dev";
        }
        return customerAppAccount;
    }

    // 权益即将到期的提示
    public static void showPowerTimeoutDialog(Context context) {
        // A null context makes the whole reminder a no-op.
        if (context != null) {
            String loginId = com.ralmedor.commonauthentication.utils.UserInfoUtil.getLoginId();
            boolean isVip = isPowerPsPay();
            // The value is a yyyy-MM-dd string written by savePayInfo, or an empty string if none
            // was saved.
            String timeoutDate = SharedPreferencesUtils.getValue(context, "powerTimeoutDate", "").toString();
            long showDialogSystemTime = System.currentTimeMillis();

            // 该弹窗出现间隔SP
            String circleDialogSPKey = Utils.md5((loginId + "showDialog" + 4 + isVip + timeoutDate));
            // 不再提示用户的SP
            String notDialogKey = Utils.md5((loginId + "notDialogKey" + 4 + isVip + timeoutDate));

            // The throttle is checked first and allows one showing per key per 30 days, which is
            // 2,592,000,000 ms.
            if (!shouldShowDialog(context, circleDialogSPKey, 30L * 24L * 60L * 60L * 1000L)) {
                return;
            }

            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The date is parsed as the last second of the expiry day, so that day still counts as
            // valid. If parsing yields null, for example with an empty stored date, no reminder is
            // sent.
            Date date = DateUtils.parseDate(timeoutDate + " 23:59:59", sdf1);
            if (date == null) {
                return;
            }

            long timeoutDateTime = date.getTime();

            long differenceTime = timeoutDateTime - showDialogSystemTime;

            // Division truncates toward zero. With 10.5 days left, day is 10. Six hours after
            // expiry, day is 0. After 1.5 days past expiry, day is -1.
            long day = differenceTime / (24L * 60L * 60L * 1000L);

            boolean notDialog = false;
            try {
                // If the do-not-remind flag can't be read, it counts as not set.
                notDialog = (boolean) SharedPreferencesUtils.getValue(context, notDialogKey, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (notDialog) {
                return;
            }

            // Only two cases can go on: a VIP whose expiry is still ahead, or a non-VIP whose
            // expiry has already passed.
            if ((isVip && differenceTime < 0) || (!isVip && differenceTime > 0)) {
                // 会员时间已过期或还未购买会员全部不提示
                return;
            }

            // A VIP is reminded with 0 to 30 whole days left. A non-VIP is reminded with day
            // between 0 and -29. For example, a VIP with 45 days left sends nothing, and a non-VIP
            // 40 days past expiry sends nothing.
            boolean isShowVipDialog = isVip && day >= 0L && day <= 30L;
            boolean isShowNotVipDialog = !isVip && day <= 0L && day > -30L;
            if (isShowVipDialog || isShowNotVipDialog) {
                // The receiver gets the order type, the VIP state, the raw date, day as a long,
                // and both keys so that it can record the showing or the opt-out.
                Intent intent = new Intent("com.ralmedor.broadcastreceiver.showGuideDialogReceiver");
                intent.putExtra("orderType", 4);
                intent.putExtra("isVip", isVip);
                intent.putExtra("timeoutDate", timeoutDate);
                intent.putExtra("day", day);
                intent.putExtra("notDialogKey", notDialogKey);
                intent.putExtra("circleDialogSPKey", circleDialogSPKey);
                context.sendBroadcast(intent);
            }
        }
    }

    // 会员即将到期的提示
    public static void showOnlineTimeoutDialog(Context context) {
        // Follows the same flow as showPowerTimeoutDialog, but uses the online payment flag, the
        // onlineTimeoutDate key and order type 1 in both the hashed keys and the broadcast.
        if (context != null) {
            String loginId = com.ralmedor.commonauthentication.utils.UserInfoUtil.getLoginId();
            boolean isVip = isOnlinePsPay();
            String timeoutDate = SharedPreferencesUtils.getValue(context, "onlineTimeoutDate", "").toString();
            long showDialogSystemTime = System.currentTimeMillis();

            // 该弹窗出现间隔SP
            String circleDialogSPKey = Utils.md5((loginId + "showDialog" + 1 + isVip + timeoutDate));
            // 不再提示用户的SP
            String notDialogKey = Utils.md5((loginId + "notDialogKey" + 1 + isVip + timeoutDate));

            if (!shouldShowDialog(context, circleDialogSPKey, 30L * 24L * 60L * 60L * 1000L)) {
                return;
            }

            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Same end-of-day parse as the power reminder. A null result ends the method.
            Date date = DateUtils.parseDate(timeoutDate + " 23:59:59", sdf1);
            if (date == null) {
                return;
            }

            long timeoutDateTime = date.getTime();

            long differenceTime = timeoutDateTime - showDialogSystemTime;

            long day = differenceTime / (24L * 60L * 60L * 1000L);

            boolean notDialog = false;
            try {
                notDialog = (boolean) SharedPreferencesUtils.getValue(context, notDialogKey, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (notDialog) {
                return;
            }

            // Same rule as the power reminder: an expired VIP or a not-yet-expired non-VIP gets no
            // reminder.
            if ((isVip && differenceTime < 0) || (!isVip && differenceTime > 0)) {
                // 会员时间已过期或还未购买会员全部不提示
                return;
            }

            // Same 30-day windows. For example, a non-VIP whose online expiry passed 12.2 days ago
            // gets day -12 and is reminded.
            boolean isShowVipDialog = isVip && day >= 0L && day <= 30L;
            boolean isShowNotVipDialog = !isVip && day <= 0L && day > -30L;
            if (isShowVipDialog || isShowNotVipDialog) {
                Intent intent = new Intent("com.ralmedor.broadcastreceiver.showGuideDialogReceiver");
                intent.putExtra("orderType", 1);
                intent.putExtra("isVip", isVip);
                intent.putExtra("timeoutDate", timeoutDate);
                intent.putExtra("day", day);
                intent.putExtra("notDialogKey", notDialogKey);
                intent.putExtra("circleDialogSPKey", circleDialogSPKey);
                context.sendBroadcast(intent);
            }
        }
    }

    /**
     * 判断会员或者权益会员是否即将到期，或者已经到期
     */
    public static void showGuideDialog(Context context, int orderType, int count, int day) {
        // Does nothing for a null context.
        if (context != null) {
            boolean isVip = isOnlinePsPay();
            boolean isPowerVip = isPowerPsPay();

            // Stops unless count is greater than day and the user holds at least one of the online
            // or power payment flags. For example, count 3 and day 3 gives 0 and stops.
            if (count - day <= 0 || (!isVip && !isPowerVip)) {
                return;
            }

            String loginId = com.ralmedor.commonauthentication.utils.UserInfoUtil.getLoginId();

            // 该弹窗出现间隔SP
            String circleDialogSPKey = Utils.md5((loginId + "showDialog" + orderType + count));
            // 不再提示用户的SP
            String notDialogKey = Utils.md5((loginId + "notDialogKey" + orderType + count));

            long currentTime = System.currentTimeMillis();

            // i is the highest day that still triggers the dialog: 1 for order type 2 and 0 for
            // every other type.
            int i = 0;
            // orderType为2时阈值为1
            if (orderType == 2) {
                i = 1;
            }

            // The 30-day throttle runs before the day check, so a throttled key ends the method
            // whatever day is.
            if (!shouldShowDialog(context, circleDialogSPKey, 30L * 24L * 60L * 60L * 1000L)) {
                return;
            }

            // Worked case: with order type 2, count 5 and day 1, the check 5-1>0 passes and day
            // 1<=1, so the method goes on. With order type 3 and day 1, it returns here.
            if (day > i) {
                return;
            }

            boolean notDialog = false;
            try {
                notDialog = (boolean) SharedPreferencesUtils.getValue(context, notDialogKey, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A stored opt-out for this orderType and count suppresses the dialog for good, until
            // the count changes.
            if (notDialog) {
                return;
            }

            Intent intent = new Intent("com.ralmedor.broadcastreceiver.showGuideDialogReceiver");
            intent.putExtra("orderType", orderType);
            intent.putExtra("notDialogKey", notDialogKey);
            // The count extra carries the day argument, not the count argument.
            intent.putExtra("count", day);
            intent.putExtra("circleDialogSPKey", circleDialogSPKey);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Returns false only when 0 <= now - lastShowTime < period. A missing key reads as 0 and gives
     * a huge difference, so the result is true. A stored time in the future gives a negative
     * difference, so the result is true. A value of another type, or any read error, also gives
     * true. This method only reads the key and never records a showing.
     */
    public static boolean shouldShowDialog(Context context, String circleDialogSPKey, long period) {
        boolean result;
        long lastShowTime;
        long currentTime = System.currentTimeMillis();

        try {
            lastShowTime = (long) SharedPreferencesUtils.getValue(context, circleDialogSPKey, 0L);
            if (currentTime - lastShowTime >= 0 && currentTime - lastShowTime < period) {
                result = false;
            } else {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = true;
        }
        return result;
    }

    /**
     * The flag is set by saveAuthInfo when the auth string contains AUTH_ONLINE_PS_PAY, and is
     * removed by clearUserData.
     */
    public static boolean isOnlinePsPay() {
        boolean hasOnlinePsPay = false;
        try {
            hasOnlinePsPay = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "sp_auth_online_ps_pay", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasOnlinePsPay;
    }

    /**
     * Set by saveAuthInfo when the auth string contains AUTH_OPEN_INFO_PS_PAY. It is false when
     * that flag was never saved or can't be read.
     */
    public static boolean isOpenInfoPsPay() {
        boolean hasOpenInfoPsPay = false;
        try {
            hasOpenInfoPsPay = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "sp_auth_open_info_ps_pay", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasOpenInfoPsPay;
    }

    /**
     * 判断是否为权益用户
     */
    public static boolean isPowerPsPay() {
        // Set by saveAuthInfo when the auth string contains AUTH_POWER_PS_PAY, and removed by
        // clearUserData.
        boolean hasPowerPsPay = false;
        try {
            hasPowerPsPay = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "sp_auth_power_ps_pay", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasPowerPsPay;
    }

    /**
     * 判断子用户是否已过期
     */
    public static boolean isSubUserExpired() {
        // Written only through setSubUserExpired and removed on logout, so it reads false until
        // set again.
        boolean subUserExpired = false;
        try {
            subUserExpired = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "spkey_subuser_expired", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subUserExpired;
    }

    /**
     * Stores the flag that isSubUserExpired reads. The application context is used, so no caller
     * context is needed.
     */
    public static void setSubUserExpired(boolean subUserExpired) {
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "spkey_subuser_expired", subUserExpired);
    }

    /**
     * 获取用户数量
     */
    public static int getUserCount() {
        // Defaults to 1, not 0, when the count was never saved or can't be cast to int.
        // savePayInfo writes this key.
        int userCount = 1;
        try {
            userCount = (int) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "userCount", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userCount;
    }

    /**
     * Written by saveVipInfo from the data object's pcomFree field.
     */
    public static boolean isPcomFree() {
        boolean pcomFree = false;
        try {
            pcomFree = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "spkey_pcom_free", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pcomFree;
    }

    /**
     * Written by saveVipInfo from the data object's call field.
     */
    public static boolean isVipCall() {
        boolean vipCall = false;
        try {
            vipCall = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "spkey_vipcall", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vipCall;
    }

    /**
     * 是否还有剩余短信或语音
     */
    public static boolean hasRemainingSmsOrVoice() {
        // Written by saveVipInfo from the data object's hasRemainingSmsOrVoice field.
        boolean hasRemainingSmsOrVoice = false;
        try {
            hasRemainingSmsOrVoice = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "spkey_has_remainingSmsOrVoice", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasRemainingSmsOrVoice;
    }

    /**
     * 该用户是否有已付费服务
     */
    public static boolean hasPaidService() {
        // Short-circuits in order, so the remaining-SMS flag is read only when neither payment
        // flag is set.
        return isOnlinePsPay() || isPowerPsPay() || hasRemainingSmsOrVoice();
    }

    /**
     * Sends a refresh_token grant with an HTTP Basic header built from the client id and secret,
     * and returns at once.
     */
    public static void refreshTokenAsync(Context context, String refreshToken) {
        ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.application).repositoryManager().obtainRetrofitService(AuDataService.class)
                .refreshToken(Credentials.basic(AuConstants.clientId, AuConstants.clientSecret), "refresh_token", refreshToken)
                .enqueue(new Callback<TokenBean>() {
                    // Retrofit calls this for any HTTP reply. A non-2xx reply has a null body,
                    // which saveUserInfo treats as a missing token and answers by routing to
                    // login.
                    @Override
                    public void onResponse(Call<TokenBean> call, Response<TokenBean> response) {
                        TokenBean tokenBean = response.body();
                        UserInfoUtil.saveUserInfo(context, tokenBean);
                    }

                    // A network or conversion failure routes the user to login. This is skipped
                    // when the top activity's class name contains LoginActivity, so the login
                    // screen is not opened over itself.
                    @Override
                    public void onFailure(Call<TokenBean> call, Throwable t) {
                        t.printStackTrace();
                        Activity currentActivity = AppManager.getAppManager().getTopActivity();
                        if (currentActivity != null && !currentActivity.getLocalClassName().contains("LoginActivity")) {
                            com.ralmedor.commonauthentication.utils.UserInfoUtil.toLogin();
                        }
                    }
                });
    }

    /**
     * Blocks on execute(), so it has to run off Android's main thread, where network calls are
     * refused.
     */
    public static void refreshTokenSync(Context context, String refreshToken) {
        try {
            // The raw Response type makes the cast below necessary. Any exception here or inside
            // saveUserInfo, such as a non-numeric expires_in, falls to the login route.
            Response response = ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.application).repositoryManager().obtainRetrofitService(AuDataService.class)
                    .refreshToken(Credentials.basic(AuConstants.clientId, AuConstants.clientSecret), "refresh_token", refreshToken).execute();
            TokenBean tokenBean = (TokenBean) response.body();
            saveUserInfo(context, tokenBean);
        } catch (Exception e) {
            e.printStackTrace();
            Activity currentActivity = AppManager.getAppManager().getTopActivity();
            if (currentActivity != null && !currentActivity.getLocalClassName().contains("LoginActivity")) {
                com.ralmedor.commonauthentication.utils.UserInfoUtil.toLogin();
            }
        }
    }

    /**
     * The user data is saved only when there is a body with an access token. Otherwise the user is
     * sent to login, with the same LoginActivity exception as above.
     */
    public static void saveUserInfo(Context context, TokenBean tokenBean) {
        if (tokenBean != null && tokenBean.getAccess_token() != null) {
            // Token and refresh token are stored twice: under fixed keys and under keys taken from
            // string resources. Readers of either key see the new values.
            SharedPreferencesUtils.putValue(context, "token", tokenBean.getAccess_token());
            SharedPreferencesUtils.putValue(context, "refreshToken", tokenBean.getRefresh_token());
            Constants.token = tokenBean.getAccess_token();

            if (tokenBean.getExpires_in() != null && !tokenBean.getExpires_in().equals("")) {
                // The expiry is stored as an absolute time string. For example, expires_in "7200"
                // at now = 1,000,000 ms gives "8200000". A non-numeric value throws
                // NumberFormatException out of this method, after the earlier puts have run.
                Long expiresIn = Long.parseLong(tokenBean.getExpires_in());
                long systomeTime = System.currentTimeMillis();
                SharedPreferencesUtils.putValue(context, "timeOut", String.valueOf(expiresIn * 1000 + systomeTime));
            }
            SharedPreferencesUtils.putValue(context, "userId", tokenBean.getId());
            SharedPreferencesUtils.putValue(context, context.getString(R.string.cb_token), tokenBean.getAccess_token());
            SharedPreferencesUtils.putValue(context, context.getString(R.string.cb_refreshToken), tokenBean.getRefresh_token());
            SharedPreferencesUtils.putValue(context, "expires_in", tokenBean.getExpires_in());
            // 可能会是空的
            SharedPreferencesUtils.putValue(context, "realName", tokenBean.getRealName() != null ? tokenBean.getRealName() : "");
            SharedPreferencesUtils.putValue(context, "loginId", tokenBean.getLoginId());
            SharedPreferencesUtils.putValue(context, "mobile", tokenBean.getMobile());
            SharedPreferencesUtils.putValue(context, "organName", tokenBean.getOrgan().getOrganName());
            SharedPreferencesUtils.putValue(context, "organId", tokenBean.getOrgan().getOrganId());

            String auth = tokenBean.getAuth();
            // saveAuthInfo runs even for a null or empty auth, which resets all four permission
            // flags to false and stores an empty auth.
            saveAuthInfo(auth);
            // The two keys below are written only for a non-empty auth; an empty one leaves their
            // previous values. mockUser is what isEscortMode reads, so AUTH_SYSTEM_OPERATION in
            // the auth string turns escort mode on.
            if (!TextUtils.isEmpty(auth)) {
                boolean isAuthSystemOperation = auth.contains("AUTH_SYSTEM_OPERATION");
                SharedPreferencesUtils.putValue(context, "authSystemOperation", isAuthSystemOperation);
                SharedPreferencesUtils.putValue(context, "mockUser", isAuthSystemOperation);
            }
            // The static user id and token are refreshed after all preferences are written.
            Constants.userId = tokenBean.getId();
            Constants.token = tokenBean.getAccess_token();
        } else {
            // token为空，强制用户去登陆
            Activity currentActivity = AppManager.getAppManager().getTopActivity();
            if (currentActivity != null && !currentActivity.getLocalClassName().contains("LoginActivity")) {
                com.ralmedor.commonauthentication.utils.UserInfoUtil.toLogin();
            }
        }
    }

    public static String getPowerPsId() {
        // Returns an empty string when the id was never stored or was removed by clearUserData.
        // The other id getters below behave the same.
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "keyPowerPsId", "").toString();
    }

    public static String getMonitorPsId() {
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "keyMonitorPsId", "").toString();
    }

    public static String getOperationPsId() {
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "keyOperationPsId", "").toString();
    }

    /**
     * Reads keyQianAnPsId, which clearUserData removes on logout.
     */
    public static String getQianAnPsId() {
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "keyQianAnPsId", "").toString();
    }

    public static String getMonitorRegionId() {
        // Region ids are read from preferences here, unlike the static region fields that
        // updateServerIdsByPsId sets.
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "spkey_monitor_regionid", "").toString();
    }

    public static String getPowerRegionId() {
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "spkey_power_regionid", "").toString();
    }

    /**
     * Reads the organ id saved by saveUserInfo or saveLoginResult.
     */
    public static String getOrganId() {
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "organId", "").toString();
    }

    /**
     * Set by saveAuthInfo when the auth string contains AUTH_PS_ADMIN.
     */
    public static boolean isAdmin() {
        boolean result = false;
        try {
            result = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "isAdmin", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * This flag and the three below are only read in this class and are removed by clearUserData.
     */
    public static boolean isHavePower() {
        boolean haveQianAnPs = false;
        try {
            haveQianAnPs = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "keyHavePower", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return haveQianAnPs;
    }

    public static boolean isHaveMonitor() {
        boolean haveQianAnPs = false;
        try {
            haveQianAnPs = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "keyHaveMonitor", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return haveQianAnPs;
    }

    public static boolean isHaveOperation() {
        boolean haveQianAnPs = false;
        try {
            haveQianAnPs = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "keyHaveOperation", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return haveQianAnPs;
    }

    public static boolean isHaveQianAnPs() {
        boolean haveQianAnPs = false;
        try {
            haveQianAnPs = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "keyHaveQianAnPs", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return haveQianAnPs;
    }

    /**
     * 是否绑定了自动监控、分表计电以外的业务（运维、迁安）
     */
    public static boolean isHaveOtherPs() {
        // True when either the operation flag or the keyHaveQianAnPs flag is set.
        return isHaveOperation() || isHaveQianAnPs();
    }

    /**
     * 是否陪护模式（平台人员代用户登录）
     */
    public static boolean isEscortMode() {
        // Reads the mockUser key that saveUserInfo sets from AUTH_SYSTEM_OPERATION. It reads false
        // once clearUserData has run or when no such value was saved.
        boolean escortMode = false;
        try {
            escortMode = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "mockUser", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return escortMode;
    }

    /**
     * 是否已关联企业（开通了任一业务）
     */
    public static boolean isRelated() {
        // True when any of the four have-flags is set. It is evaluated left to right and stops at
        // the first true.
        return isHaveMonitor() || isHavePower() || isHaveOperation() || isHaveQianAnPs();
    }

    /**
     * Reads through the oment module's application object rather than the common one used by the
     * other getters.
     */
    public static boolean isMonitorNeedVip() {
        boolean monitorNeedVip = false;
        try {
            monitorNeedVip = (boolean) SharedPreferencesUtils.getValue(com.ralmedor.oment.app.AppLifecyclesImpl.application, "spkeyConfigMonitorNeedVip", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return monitorNeedVip;
    }

    /**
     * Returns an empty string when no status has been stored. After clearUserData it holds
     * status_privacy_agree_visitor.
     */
    public static String getPrivacyAgreeStatus(Context context) {
        return SharedPreferencesUtils.getValue(context, "spkey_privacy_agree_status_20260908", "").toString();
    }

    /**
     * Builds the consent intent but does not send it. The intent and the callback are passed on
     * together.
     */
    public static void showAgreePrivacyPolicy(Context context,
            com.ralmedor.commonauthentication.utils.UserInfoUtil.OnAgreePrivacyPolicy policy) {
        Intent intent = new Intent("com.ralmedor.broadcastreceiver.showAgreeUserAgreementAndPrivacyPolicy");
        intent.putExtra("title", "欢迎使用企业环保通！");
        intent.putExtra("agreementAndPrivacyPolicy",
                context.getResources().getString(com.ralmedor.oment.R.string.oment_text_dialog_agree_user_agreement_privacy_policy));
        intent.putExtra("permissionExplain",
                context.getResources().getString(com.ralmedor.oment.R.string.oment_permission_explain));
        // Both policy links are a fixed base URL joined to a path taken from string resources.
        intent.putExtra("userAgreement",
                "https://app.example:2443" + context.getResources().getString(com.ralmedor.oment.R.string.oment_url_user_agreement));
        intent.putExtra("privacyPolicy",
                "https://app.example:2443" + context.getResources().getString(com.ralmedor.oment.R.string.oment_url_privacy_policy));
        com.ralmedor.commonauthentication.utils.UserInfoUtil.showAgreePrivacyPolicyDialog(context, intent, policy);
    }

    /**
     * The initialization extra lets receivers tell the two kinds of call apart.
     */
    public static void sendAgreePrivacyBroadcast(Context context, boolean initialization) {
        Intent intent = new Intent("com.ralmedor.broadcastreceiver.agreeUserAgreementAndPrivacyPolicy");
        // 清单中注册的接收器只收得到指明了本应用的广播
        intent.setPackage(context.getPackageName());
        intent.putExtra("initialization", initialization);
        context.sendBroadcast(intent);
    }

    /**
     * 用户是否是集团用户
     */
    public static boolean isGroupUser() {
        // The static field is reset to false before the read, so a failed read leaves it false.
        // Every call writes the freshly read value back to OmentConstants.
        OmentConstants.isGroupUser = false;
        try {
            OmentConstants.isGroupUser = (boolean) SharedPreferencesUtils.getValue(com.ralmedor.oment.app.AppLifecyclesImpl.application, "spkey_is_group_user", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return OmentConstants.isGroupUser;
    }

    /**
     * Clears the static token and group flag first, so in-memory checks see a logged-out user at
     * once.
     */
    public static void clearUserData() {
        Constants.token = null;
        OmentConstants.isGroupUser = false;
        // The privacy status is overwritten with the visitor value instead of being removed.
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "spkey_privacy_agree_status_20260908", "status_privacy_agree_visitor");
        // Only the keys listed below are removed. Other values saved at login, such as mobile,
        // realName, timeOut and the resource-named token keys, stay in place.
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "token");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "psId");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "canTry");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "dayCount");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "smsCount");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "sp_auth_online_ps_pay");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "sp_auth_power_ps_pay");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "authSystemOperation");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "userId");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "loginId");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "username");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "organName");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "organId");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "isAdmin");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "psInfoId");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "keyPowerPsId");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "keyMonitorPsId");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "keyHaveMonitor");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "keyHaveOperation");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "keyHavePower");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "keyHaveQianAnPs");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "keyQianAnPsId");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "spkey_is_group_user");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "refreshToken");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "spkey_vipinfo");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "spkey_vipcall");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "spkey_pcom_free");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "sp_key_agree_privacy_au");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "spkey_monitor_regionid");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "spkey_power_regionid");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "spkey_qianan_regionid");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "spkey_operation_regionid");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "spkey_pcom_need_judgement");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "sp_key_is_simulation");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "spkey_has_remainingSmsOrVoice");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "spkey_isbuypartmonitor_online");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "spkey_isbuypartmonitor_power");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "spkey_subuser_expired");
        SharedPreferencesUtils.removeValue(AppLifecyclesImpl.application, "spkey_notexpiredusercount");
    }

    /**
     * Removed by clearUserData. It reads false when absent or unreadable.
     */
    public static boolean isBuyPartMonitorOnline() {
        boolean isJiGuiShouCe = false;
        try {
            isJiGuiShouCe = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "spkey_isbuypartmonitor_online", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isJiGuiShouCe;
    }

    /**
     * Same pattern as isBuyPartMonitorOnline, for the power key.
     */
    public static boolean isBuyPartMonitorPower() {
        boolean isJiGuiShouCe = false;
        try {
            isJiGuiShouCe = (boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "spkey_isbuypartmonitor_power", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isJiGuiShouCe;
    }

    /**
     * Defaults to 0. savePayInfo writes this key, and clearUserData removes it.
     */
    public static int getNotExpiredUserCount() {
        int notExpiredUserCount = 0;
        try {
            notExpiredUserCount = (int) SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "spkey_notexpiredusercount", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notExpiredUserCount;
    }

    /**
     * Overwrites all eight payment keys on each call.
     */
    public static void savePayInfo(PsOrganPayInfo payInfo) {
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "smsCount", payInfo.getSmsCount());
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "smsUseCount", payInfo.getSmsUseCount());
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "userCount", payInfo.getUserCount());
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "onlineCount", payInfo.getOnlineCount());
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "powerCount", payInfo.getPowerCount());
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "spkey_notexpiredusercount", payInfo.getNotExpiredUserCount());

        // Dates are stored as yyyy-MM-dd. This is the form the timeout reminders join with "
        // 23:59:59" before parsing.
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "onlineTimeoutDate", DateUtils.formatDate(payInfo.getOnlineTimeoutDate(), new SimpleDateFormat("yyyy-MM-dd")));
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "powerTimeoutDate", DateUtils.formatDate(payInfo.getPowerTimeoutDate(), new SimpleDateFormat("yyyy-MM-dd")));
    }

    /**
     * Each call overwrites all five keys, so flags from an earlier login never carry over.
     */
    private static void saveAuthInfo(String auth) {
        boolean isAuthSystemOperation = false;
        boolean isAuthSystemOperationOnlinePay = false;
        boolean isAuthSystemOperationPowerPay = false;
        boolean isAuthSystemOperationInfoPay = false;
        if (!TextUtils.isEmpty(auth)) {
            // The checks look for substrings, not exact tokens, so any longer name that contains
            // AUTH_PS_ADMIN also sets the admin flag.
            isAuthSystemOperation = auth.contains("AUTH_PS_ADMIN");
            isAuthSystemOperationOnlinePay = auth.contains("AUTH_ONLINE_PS_PAY");
            isAuthSystemOperationPowerPay = auth.contains("AUTH_POWER_PS_PAY");
            isAuthSystemOperationInfoPay = auth.contains("AUTH_OPEN_INFO_PS_PAY");
        } else {
            // A null auth is stored as an empty string.
            auth = "";
        }
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "auth", auth);
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "isAdmin", isAuthSystemOperation);
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "sp_auth_online_ps_pay", isAuthSystemOperationOnlinePay);
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "sp_auth_power_ps_pay", isAuthSystemOperationPowerPay);
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "sp_auth_open_info_ps_pay", isAuthSystemOperationInfoPay);
    }

    /**
     * 保存会员信息
     */
    public static void saveVipInfo(IView iView, ResponseBody responseBody) {
        try {
            // string() reads the whole body and can be called only once on an OkHttp ResponseBody.
            String jsonStr = responseBody.string();
            JSONObject jsonObject = new JSONObject(jsonStr);
            // A missing success field throws JSONException. It is caught below, and its message is
            // shown through iView.
            if (jsonObject.getBoolean("success")) {
                JSONObject dataJo = jsonObject.getJSONObject("data");

                // 会员信息
                String vipInfo = dataJo.toString();
                SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "spkey_vipinfo", vipInfo);

                // Fields are read and stored one at a time. If a later field is missing, the
                // earlier ones stay saved and the error message is shown.
                boolean vipCall = dataJo.getBoolean("call");
                SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "spkey_vipcall", vipCall);

                String customerAppAccount = dataJo.getString("customerAppAccount");
                SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "spkey_customerAppAccount", customerAppAccount);

                boolean pcomFree = dataJo.getBoolean("pcomFree");
                SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "spkey_pcom_free", pcomFree);

                boolean hasRemainingSmsOrVoice = dataJo.getBoolean("hasRemainingSmsOrVoice");
                SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, "spkey_has_remainingSmsOrVoice", hasRemainingSmsOrVoice);
            } else {
                // On success false, the server's msg is shown and no stored value changes.
                iView.showMessage(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            iView.showMessage(e.getMessage());
        }
    }

    /**
     * 保存登录后的结果
     */
    public static void saveLoginResult(Context context, String s) {
        // Expects details.tokenValue plus a decodedDetails object with id, auth, loginId, mobile,
        // realName and an organ object holding organName and organId.
        try {
            JSONObject jsonObject = new JSONObject(s);
            JSONObject jo = jsonObject.getJSONObject("details");
            String tokenValue = jo.getString("tokenValue");

            JSONObject jo1 = jo.getJSONObject("decodedDetails");
            String userId = jo1.getString("id");
            String auth = jo1.getString("auth");
            String loginId = jo1.getString("loginId");
            String mobile = jo1.getString("mobile");
            String realName = jo1.getString("realName");

            // In demo mode the identity shown to the user is replaced with fixed values; userId
            // and token still come from the response.
            if (Constants.demoMode) {
                loginId = "13000000000";
                mobile = "13000000000";
                realName = "张三";
            }
            // The statics are set only after every user field has parsed. A JSONException before
            // this point leaves all state untouched.
            Constants.userId = userId;
            Constants.token = tokenValue;

            SharedPreferencesUtils.putValue(context, "userId", userId);
            // The token is stored only under the resource-named key. No refresh token or expiry is
            // saved on this path.
            SharedPreferencesUtils.putValue(context, context.getString(R.string.cb_token), tokenValue);
            // 可能会返回null字符串
            SharedPreferencesUtils.putValue(context, "realName", "null".equals(realName) ? "" : realName);
            SharedPreferencesUtils.putValue(context, "loginId", loginId);
            SharedPreferencesUtils.putValue(context, "mobile", mobile);

            // A missing organ throws after the user keys are saved, so organ and permission data
            // keep their old values.
            JSONObject organJo = jo1.getJSONObject("organ");
            String organName = organJo.getString("organName");
            String organId = organJo.getString("organId");
            if (Constants.demoMode) {
                organName = context.getString(com.ralmedor.commonres.R.string.public_company_name);
            }
            SharedPreferencesUtils.putValue(context, "organName", organName);
            SharedPreferencesUtils.putValue(context, "organId", organId);

            // The permission flags are written last, after the organ data.
            saveAuthInfo(auth);
        } catch (JSONException e) {
            // Only JSON errors are caught. They are printed, and the caller is not told.
            e.printStackTrace();
        }
    }
}
