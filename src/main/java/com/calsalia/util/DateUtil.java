package com.calsalia.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Formats the current date and the day before it; BusiCodeGenerator keys its daily counters with
 * both, so getPreDate() uses the yyyy-MM-dd form that getCurrDate("yyyy-MM-dd") gives.
 */
public class DateUtil {

	public static String getCurrDate(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	public static String getPreDate() {
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		return new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime());
	}
}
