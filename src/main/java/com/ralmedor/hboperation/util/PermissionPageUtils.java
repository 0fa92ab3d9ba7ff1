/*
 * Opens the system app-details settings screen for this package, where its permissions can be
 * changed. The new-task flag lets callers pass a context that is not an activity.
 */
package com.ralmedor.hboperation.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 描述:打开本应用的权限设置页
 */
public class PermissionPageUtils {

    public static void openPermissionPage(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
