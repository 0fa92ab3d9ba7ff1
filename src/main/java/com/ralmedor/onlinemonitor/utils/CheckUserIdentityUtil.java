/*
 * Copies the environment string resource into the static Constants.environmentalName, so it must
 * run before any code reads that field.
 */
package com.ralmedor.onlinemonitor.utils;

import android.content.Context;

import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.onlinemonitor.R;

public class CheckUserIdentityUtil {

    public static void setEnvironmentalName(Context mContext) {
        Constants.environmentalName = mContext.getString(R.string.environmental);
    }
}
