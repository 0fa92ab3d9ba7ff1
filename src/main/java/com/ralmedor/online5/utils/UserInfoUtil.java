/*
 * Answers questions about the signed-in user from values in the app's shared preferences, read
 * through the application object on each call. The server version is stored per region, so
 * isVersion5 and getVersion first read the region id and use it as a key suffix. checkVersion then
 * compares such a version with a minimum.
 */
package com.ralmedor.online5.utils;

import android.text.TextUtils;

import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;

/**
 * 描述:在线监测用户的信息
 */
public class UserInfoUtil {

    /**
     * 描述:是否在线监测用户（绑定了在线监测企业）
     */
    public static boolean isOnline5User() {
        return !TextUtils.isEmpty(SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "keyMonitorPsId", "").toString());
    }

    /**
     * 描述:在线监测服务器是否为 5.x 版本，版本号按区域保存在 "online5_system_version" + 区域 id
     */
    public static boolean isVersion5() {
        String regionId = SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "spkey_monitor_regionid", "").toString();
        String version = SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "online5_system_version" + regionId, "").toString();
        // Only the first character is checked, so any version text that starts with "5" counts.
        return version.startsWith("5");
    }

    /**
     * 描述:是否网关用户（用户类型 UserTypeGateway）
     */
    public static boolean isGatewayUser() {
        return "UserTypeGateway".equals(SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "userType", "").toString());
    }

    /**
     * 描述:用户类型（UserTypePs、UserTypePsGroup、UserTypeOperation、UserTypeGateway 等）
     */
    public static String getUserType() {
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "userType", "").toString();
    }

    /**
     * 描述:当前区域的在线监测服务器版本号，如 "5.3.1"，未知时为空
     */
    public static String getVersion() {
        String regionId = SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "spkey_monitor_regionid", "").toString();
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "online5_system_version" + regionId, "").toString();
    }

    /**
     * 描述:版本号 version 是否不低于 minVersion（按点分隔逐段比较数字），如 5.3.1 不低于 5.3；读不出时为 false
     */
    public static boolean checkVersion(String version, String minVersion) {
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        String[] parts = version.split("\\.");
        String[] minParts = minVersion.split("\\.");
        try {
            for (int i = 0; i < minParts.length; i++) {
                // A missing part counts as 0 and trailing non-digits are cut off, so "5.3-beta"
                // compares as 5.3. "5.3.1" against "5.3" gives true, "5.2.9" gives false, and
                // "5.3" against "5.3.1" gives false.
                int part = i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D.*", "")) : 0;
                int minPart = Integer.parseInt(minParts[i]);
                if (part != minPart) {
                    return part > minPart;
                }
            }
            return true;
        } catch (NumberFormatException e) {
            // A non-numeric part in either string, or a number too large for int, ends here as
            // false.
            return false;
        }
    }
}
