/*
 * Static wrappers over SimpleDateFormat that format null as empty text and turn parse failures
 * into null.
 */
package com.ralmedor.commonsdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述:日期与字符串的转换
 */
public class DateUtils {

    /**
     * 描述:按格式把日期转为字符串，日期为空时返回空字符串
     */
    public static String formatDate(Date date, SimpleDateFormat format) {
        if (date == null) {
            return "";
        }
        return format.format(date);
    }

    /**
     * 描述:按格式把字符串转为日期，解析失败返回 null
     */
    public static Date parseDate(String date, SimpleDateFormat format) {
        try {
            return format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 描述:日期的 yyyy-MM-dd 字符串
     */
    public static String getDateString(Date date) {
        // A new format on each call, so no instance is shared between threads.
        return formatDate(date, new SimpleDateFormat("yyyy-MM-dd"));
    }
}
