/*
 * Runs UMengUtils.initAll on every call, then at most one vendor push setup chosen by the device
 * maker.
 */
package com.ralmedor.oment.utils;

import android.content.Context;
import android.os.Build;

import com.ralmedor.commonhbt.utils.GetMobileManufacturerUtil;
import com.ralmedor.oment.push.HonorPushUtil;
import com.ralmedor.oment.push.HuaWeiPushUtil;

/**
 * 描述:用户同意服务协议和隐私政策后才初始化的第三方 SDK（友盟统计与分享、厂商推送）
 */
public class InitializationUtil {

    public static void init(Context context) {
        UMengUtils.initAll(context);
        // 按手机厂商初始化推送，取得 token 后上报服务器
        if (GetMobileManufacturerUtil.isHuawei()) {
            HuaWeiPushUtil.requestPushToken(context);
        } else if ("honor".equalsIgnoreCase(Build.MANUFACTURER)) {
            HonorPushUtil.initHonorPush(context);
        }
    }
}
