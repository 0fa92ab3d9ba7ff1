/*
 * Formats how long ago a date was as a Chinese relative phrase, and compares two minute-precision
 * time strings.
 */
package com.ralmedor.oment.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatDateUtils {

	private static final long MINUTE_MILLIS = 60 * 1000;
	private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
	private static final long DAY_MILLIS = 24 * HOUR_MILLIS;
	/**
	 * A month is fixed at 31 days, so a year here is 372 days.
	 */
	private static final long MONTH_MILLIS = 31 * DAY_MILLIS;
	private static final long YEAR_MILLIS = 12 * MONTH_MILLIS;

	/**
	 * 时间格式化
	 * 
	 * @param date
	 *            时间
	 */
	public static String formatTimeAgo(Date date) {
		if (date == null) {
			return null;
		}
		long delta = new Date().getTime() - date.getTime();        //时间差
		String result = null;
		// Each bucket needs strictly more than its unit and then truncates. For example, 40 days
		// gives "1个月前" and 150 minutes gives "2小时前", while exactly 60 seconds or a future date
		// gives "刚刚".
		if (delta > YEAR_MILLIS) {
			//大于一年
			result = delta / YEAR_MILLIS + "年前";
		} else if (delta > MONTH_MILLIS) {
			//大于一个月
			result = delta / MONTH_MILLIS + "个月前";
		} else if (delta > DAY_MILLIS) {
			//大于一天
			result = delta / DAY_MILLIS + "天前";
		} else if (delta > HOUR_MILLIS) {
			//大于一小时
			result = delta / HOUR_MILLIS + "小时前";
		} else if (delta > MINUTE_MILLIS) {
			//大于一分钟
			result = delta / MINUTE_MILLIS + "分钟前";
		} else {
			result = "刚刚";
		}
		return result;
	}

	/**
	 * Returns 1 when end is before start, 2 when they are equal, 3 when end is after start, and 0
	 * if either string fails to parse. Seconds after "HH:mm" are ignored because parse reads only
	 * the leading text.
	 */
	public static int compareDateMinutes(String startTime, String endTime) {
		int result = 0;
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			Date dt1 = df.parse(startTime);
			Date dt2 = df.parse(endTime);
			if (dt2.getTime() < dt1.getTime()) { //start > end
				result = 1;
			} else if (dt2.getTime() == dt1.getTime()) { //equal
				result = 2;
			} else if (dt2.getTime() > dt1.getTime()) {//start < end
				result = 3;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}
}
