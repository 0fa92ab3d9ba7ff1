/*
 * Unrelated static helpers for hashing, theme colour lookup, number checks, opening the dialer,
 * and null-to-empty conversion.
 */
package com.ralmedor.commonsdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 描述:公共工具方法
 */
public class Utils {

    /**
     * 描述:字符串的 MD5（32 位小写十六进制）
     */
    public static String md5(String string) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder result = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff maps the signed byte to 0..255, so -1 prints as ff rather than
                // ffffffff.
                String hex = Integer.toHexString(b & 0xff);
                // Pads single-digit values, e.g. 10 gives a and then 0a, which keeps the result at
                // 32 characters.
                if (hex.length() == 1) {
                    result.append('0');
                }
                result.append(hex);
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Without MD5 available, the input is returned unhashed.
            return string;
        }
    }

    /**
     * 描述:当前主题的主色（colorPrimary）
     */
    public static int getThemeColorData(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorPrimary, typedValue, true);
        // data holds the colour when the attribute resolves to a colour value.
        return typedValue.data;
    }

    /**
     * 描述:是否为数字（可带正负号和小数点，前后可有空格），如 "12"、"-3.5"
     */
    public static boolean isNumeric(String string) {
        // Accepts "5", "5.", ".5" and "+5.0"; rejects "", "." and "1e3".
        return string != null && string.trim().matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)");
    }

    /**
     * 描述:打开拨号界面并填入号码
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * 描述:null 转为空字符串
     */
    public static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }
}
