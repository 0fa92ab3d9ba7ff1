/*
 * Looks up this package's own PackageInfo and returns its versionName; NameNotFoundException is
 * left to the caller.
 */
package com.ralmedor.commonbusiness.UpdatePlugin;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 描述:应用版本信息
 */
public class VersionUtil {

    /**
     * 描述:本应用的版本名称，如 3.12.8.1
     */
    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
