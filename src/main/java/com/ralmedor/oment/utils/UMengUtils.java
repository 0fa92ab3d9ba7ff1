/*
 * Sets up the analytics and social-share SDKs, gated on a stored privacy-consent status. initAll
 * runs SDK setup and then the social platform config. With consent, the SDK is fully initialized
 * on a new thread and a logged-in user is signed in; without consent, only preInit runs. The app
 * key is chosen from Constants.editionName.
 */
package com.ralmedor.oment.utils;

import android.content.Context;
import android.util.Log;

import com.ralmedor.commonsdk.core.Constants;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.socialize.PlatformConfig;

public class UMengUtils {

    static final String TAG = "UMengUtils";

    /**
     * 获取设备的deviceId和mac
     */
    public static String[] getDeviceIdAndMac(Context context) {
        // The array always has length two. Entries stay null when context is null or a lookup
        // throws, so callers must handle null.
        String[] deviceIdAndMac = new String[2];
        if (context != null) {
            try {
                deviceIdAndMac[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceIdAndMac[1] = DeviceConfig.getMac(context);
                Log.i(TAG, deviceIdAndMac[0]);
                Log.i(TAG, deviceIdAndMac[1]);
            }
            catch(Exception ex) {

            }

        }
        return deviceIdAndMac;
    }

    /**
     * 初始化友盟sdk
     */
    public static void initAll(Context context) {
        // The analytics SDK is configured before the share platform.
        initUMengSdk(context);
        initSocialPlatform(context);
    }

    public static void initSocialPlatform(Context context) {
        // Consent is an exact string match; any other status, including null, skips the share
        // setup.
        if("status_privacy_agree_agree".equals(UserInfoUtil.getPrivacyAgreeStatus(context))) {
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");    //微信appId/appSecret
            PlatformConfig.setWXFileProvider("com.tencent.sample2.fileprovider");    //微信分享文件
        }
    }

    /**
     * 初始化友盟sdk
     */
    public static void initUMengSdk(final Context context) {
        if ("status_privacy_agree_agree".equals(UserInfoUtil.getPrivacyAgreeStatus(context))) {
            // The result is discarded; with consent, this call only logs the device id and MAC.
            getDeviceIdAndMac(context);
        }
        // The key stays empty when editionName matches no case.
        String appKey = "";
        String buildType = Constants.editionName;
        // A null editionName skips all configuration, including preInit and the page mode.
        if(buildType != null) {
            // 按版本类型选择友盟appKey
            switch (buildType) {
                case "正式版":
                    appKey = "YOUR_UMENG_RELEASE_APP_KEY";
                    break;
                case "开发版":
                    appKey = "YOUR_UMENG_DEV_APP_KEY";
                    break;
                case "测试版":
                    appKey = "YOUR_UMENG_TEST_APP_KEY";
                    break;
                // The beta edition reuses the test key.
                case "beta版":
                    appKey = "YOUR_UMENG_TEST_APP_KEY";
                    break;
                default:
                    appKey = "";
                    break;
            }
            // Logging is turned off before either initialization path runs.
            UMConfigure.setLogEnabled(false);
            if ("status_privacy_agree_agree".equals(UserInfoUtil.getPrivacyAgreeStatus(context))) {
                final String finalAppKey = appKey;
                // Full init runs off the calling thread. The profile sign-in comes after init on
                // that same thread, so it never precedes initialization.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UMConfigure.init(context, finalAppKey, "QRCodeScanningDownload"
                                , UMConfigure.DEVICE_TYPE_PHONE, "");
                        if(com.ralmedor.commonauthentication.utils.UserInfoUtil.isLogin()) {
                            MobclickAgent.onProfileSignIn(com.ralmedor.commonauthentication.utils.UserInfoUtil.getUserId());
                        }
                    }
                }).start();
                Log.i(TAG, finalAppKey);
            } else {
                // Without consent, only preInit is called, with the same key and channel.
                UMConfigure.preInit(context, appKey, "QRCodeScanningDownload");
            }
            // Page collection mode is set on both paths, and may run before the background init
            // has finished.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
    }
}
