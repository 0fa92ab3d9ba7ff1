/*
 * Decides whether the current user may handle records by checking for a stored psInfoId.
 */
package com.ralmedor.oment.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;

/**
 * 描述:当前用户的身份
 */
public class GetUserIdentityUtil {

    /**
     * 描述:能否处置（填报、上传附件）：企业用户，即保存了所属企业 psInfoId 的用户
     */
    public static boolean hasDisposalPermission(Context context) {
        // A missing key falls back to the "" default and gives false, as does any stored value
        // whose string form is empty.
        return !TextUtils.isEmpty(SharedPreferencesUtils.getValue(context, "psInfoId", "").toString());
    }
}
