/*
 * Validates phone-number strings with one precompiled pattern.
 */
package com.ralmedor.commonsdk.utils;

import java.util.regex.Pattern;

/**
 * 描述:手机号的校验
 */
public class MobileUtil {

    /**
     * 中国大陆手机号：1 开头，第二位 3-9，共 11 位
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 描述:是否为手机号，null 或空字符串不是
     */
    public static boolean isMobileNumber(String mobile) {
        // matches() needs the whole string to fit, e.g. 13812345678 passes and 12812345678 fails
        // on its second digit.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
