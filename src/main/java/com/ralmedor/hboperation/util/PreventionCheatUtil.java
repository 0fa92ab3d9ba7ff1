/*
 * Identifies the device and flags setups that can fake data. The ANDROID_ID and the
 * maker-and-model name identify the device, and isCurrentDevice compares a stored id with this
 * device's id. isRoot looks for an su binary in three system directories. isSimulator matches
 * fingerprint, model and hardware strings typical of emulators.
 */
package com.ralmedor.hboperation.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.ralmedor.hboperation.app.AppLifecyclesImpl;

import java.io.File;

/**
 * 描述:防作弊：识别本机（ANDROID_ID、机型），判断是否 root、是否模拟器
 */
public class PreventionCheatUtil {

    public static String getAndroidId() {
        return Settings.Secure.getString(AppLifecyclesImpl.context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * 描述:记录的 androidId 是否是本机
     */
    public static boolean isCurrentDevice(String androidId) {
        // A null stored id never matches, even if the platform also returns null.
        return androidId != null && androidId.equals(getAndroidId());
    }

    public static boolean isRoot(Context context) {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSimulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }
}
