/*
 * Appends the last second of a day or an hour to a date string from the caller, without checking
 * its format.
 */
package com.ralmedor.online5.utils;

/**
 * 描述:查询时间
 */
public class TimeUtil {

    /**
     * 描述:某天（yyyy-MM-dd）的结束时间 yyyy-MM-dd 23:59:59
     */
    public static String getEndTime(String date) {
        return date + " 23:59:59";
    }

    /**
     * 描述:某小时（yyyy-MM-dd HH）的结束时间 yyyy-MM-dd HH:59:59
     */
    public static String formatEndTime(String hour) {
        return hour + ":59:59";
    }
}
