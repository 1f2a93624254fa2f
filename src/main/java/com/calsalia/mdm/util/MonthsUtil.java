/*
 * Builds monthly plan windows between a start date and an end date. For each month in that range,
 * a begin time set to day DayofMonth (clamped to the month's last day) is paired with an end time
 * from BeginDateEndTime, which is set to the same day number and moved forward a month at a time
 * alongside it. A pair is kept only if its end is still in the future and it lies strictly between
 * BeginDate and EndDate. Each kept pair is a map with keys planBeginTime and planEndTime.
 */
package com.calsalia.mdm.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 这是一个逻辑比较复杂的工具类，主要处理计划时间
 *
 */
public class MonthsUtil {

	public static List<Map<String, Date>> getTimeList(String BeginDate, String BeginDateEndTime,
			String EndDate, Integer DayofMonth,Date m) throws Exception {
		
		// Every date string must match this pattern; a mismatch at a parse call outside the try
		// block throws ParseException out of the method.
		DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		 //获取项目的起始月
		Date d = null;Date d1 = null;
		 //获取设置时间的一月份项目时间
		Calendar canBegin = Calendar.getInstance();
		canBegin.setTime(sdf.parse(BeginDate));
		canBegin.set(Calendar.DAY_OF_MONTH, 1);
		if (DayofMonth<=canBegin.getActualMaximum(Calendar.DAY_OF_MONTH)) {
			canBegin.add(Calendar.DAY_OF_MONTH,DayofMonth);
		} else {
			canBegin.set(Calendar.DAY_OF_MONTH, canBegin.getActualMaximum(Calendar.DAY_OF_MONTH));
		}
		 //获取此刻的时间
		Calendar canNow = Calendar.getInstance();
		canNow.setTime(m);
		canNow.set(Calendar.DAY_OF_MONTH, 1);
		if (DayofMonth<=canNow.getActualMaximum(Calendar.DAY_OF_MONTH)) {
			canNow.add(Calendar.DAY_OF_MONTH,DayofMonth);
		} else {
			canNow.set(Calendar.DAY_OF_MONTH, canNow.getActualMaximum(Calendar.DAY_OF_MONTH));
		}
		 //这里需要处理起始时间到此刻时间的处理
		List<Map<String, Date>> dates = new ArrayList<>();
		if ((sdf.format(sdf.parse(BeginDate))).compareTo(sdf.format(m)) > 0&&m.before(canNow.getTime())) {
			d = sdf.parse(BeginDate);
		} else if ((sdf.format(sdf.parse(BeginDate))).compareTo(sdf.format(m)) > 0&&canNow.getTime().before(m)) {
			canBegin.add(Calendar.MONTH,1);
			d = canBegin.getTime();
		} else if ((sdf.format(sdf.parse(BeginDate))).compareTo(sdf.format(m)) <= 0&&(sdf.format(m)).compareTo(sdf.format(sdf.parse(EndDate))) <= 0&&m.before(canNow.getTime())) {
			d =m;
		} else if ((sdf.format(sdf.parse(BeginDate))).compareTo(sdf.format(m)) <= 0&&(sdf.format(m)).compareTo(sdf.format(sdf.parse(EndDate))) <= 0&&m.after(canNow.getTime())) {
			canNow.add(Calendar.MONTH,1);
			d = canNow.getTime();
		}
		try {
			d = sdf.parse(BeginDate);
			d1 = sdf.parse(EndDate);
		} catch (Exception e) {
			e.printStackTrace();
		}

		Calendar c = Calendar.getInstance();
		Calendar c1 = Calendar.getInstance();
		Calendar c2 = Calendar.getInstance();
		c.setTime(d);
		// The day is clamped, so DayofMonth 31 in a 30-day month gives day 30.
		if(DayofMonth<=c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
			c.set(Calendar.DAY_OF_MONTH,DayofMonth);
        } else {
			c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		}
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		c1.setTime(d1);
		int year1 = c1.get(Calendar.YEAR);
		int month1 = c1.get(Calendar.MONTH);
		
		c2.setTime(sdf.parse(BeginDateEndTime));
		if(DayofMonth<=c2.getActualMaximum(Calendar.DAY_OF_MONTH)) {
			c2.set(Calendar.DAY_OF_MONTH,DayofMonth);
        } else {
			c2.set(Calendar.DAY_OF_MONTH, c2.getActualMaximum(Calendar.DAY_OF_MONTH));
		}
 
        // The loop runs monthCount+1 times. With a start month index of 10 and an end month index
        // of 1 in the next year, monthCount is 1 + (12 - 10) + 12*0 = 3, so four months are
        // covered.
        int monthCount;
        if (year == year1)
            monthCount = month1 - month;  
        else
            monthCount = month1 + (12 - month) + 12 * (year1 - year - 1);
        // The current time is taken once; windows whose end is not after it are skipped.
        Date date = new Date();

		for (int i = 0; i <= monthCount; i++) {
			if(c2.getTime().after(date)) {
				// The day is worked out again on each pass because adding a month clamps it. From
				// day 31, the next month lands on 28 or 29 in February and would stay there.
				// Resetting to 1 and then to DayofMonth brings back 31 wherever the month has it.
				c.set(Calendar.DAY_OF_MONTH, 1);
				if(DayofMonth<=c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
					c.set(Calendar.DAY_OF_MONTH,DayofMonth);
		        } else {
					c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
				}
				c2.set(Calendar.DAY_OF_MONTH, 1);
				if(DayofMonth<=c2.getActualMaximum(Calendar.DAY_OF_MONTH)) {
					c2.set(Calendar.DAY_OF_MONTH,DayofMonth);
		        } else {
					c2.set(Calendar.DAY_OF_MONTH, c2.getActualMaximum(Calendar.DAY_OF_MONTH));
				}
		        Map<String, Date> map = new HashMap<>();
		        // The comparisons are strict, so a window starting exactly at BeginDate or ending
		        // exactly at EndDate is left out.
		        if (c.getTime().after(sdf.parse(BeginDate)) && c2.getTime().before(sdf.parse(EndDate))) {
					map.put("planBeginTime", c.getTime());
					map.put("planEndTime", c2.getTime());
					dates.add(map);
				}
			}
			// Both calendars move on even in skipped months, so each begin stays paired with its
			// end.
			c.add(Calendar.MONTH, 1);
			c2.add(Calendar.MONTH, 1);
		}

		return dates;
    }
	
		
}
