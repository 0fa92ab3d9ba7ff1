/*
 * Computes dates relative to today in the device's default time zone.
 */
package com.ralmedor.commonsdk.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 描述:相对今天的日期
 */
public class TimeUtil {

    /**
     * 描述:今天加上 offset 天的日期，格式 yyyy-MM-dd，offset 为负时向前
     */
    public static String getOffsetDate(int offset) {
        Calendar calendar = Calendar.getInstance();
        // Month and year roll over, so an offset past the end of a month moves into the next one.
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }
}
