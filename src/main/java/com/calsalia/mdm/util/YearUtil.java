/*
 * Lists one date per year on a fixed month-day, strictly after BeginDate and before endDate. Where
 * date falls picks the first year. Before the range, it is the start year. Inside the range, it is
 * the current year if that year's day is still ahead, otherwise the next year.
 */
package com.calsalia.mdm.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 根据起止日期按年生成对应的日期list
 */
public class YearUtil {
	
	/**
	 * day is month-day text joined to a year and parsed as yyyy-MM-dd. If date equals BeginDate or
	 * this year's day, or lies on or after endDate, no branch matches and the list is empty.
	 */
	public static List <Date> getYearList (String BeginDate,String endDate,String day,Date date) throws Exception{
		DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
		//设置开始时间 
		Calendar beginCan=Calendar.getInstance();
		beginCan.setTime(sdf2.parse(BeginDate));
		//设置结束时间
		Calendar endCan=Calendar.getInstance();
		endCan.setTime(sdf2.parse(endDate));
		//当前时间
		Calendar sysCan=Calendar.getInstance();
		sysCan.setTime(date);
		String sysBeginTime=sysCan.get(Calendar.YEAR)+"-"+day;
		//存储结果
		List <Date> dateList=new ArrayList<>();
	
	
		Calendar cursor=Calendar.getInstance();
		int beginYear=beginCan.get(Calendar.YEAR); 
		int endYear=endCan.get(Calendar.YEAR);
		int sysYear=sysCan.get(Calendar.YEAR);
	
		//如果当前日期小于起始日期生成相应日期存入
		if(date.before(beginCan.getTime())){
			String beginYearDay=beginYear+"-"+day;
			cursor.setTime(sdf2.parse(beginYearDay));
			// Runs one pass per year from beginYear to endYear inclusive. The range check drops
			// days on or before BeginDate or on or after endDate. For example, 2024-03-01 to
			// 2026-02-01 with 06-15 gives 2024-06-15 and 2025-06-15.
			for(int i=0;i<=endYear-beginYear;i++){
				//如果日历循环生成的每期检查时间处于起始日期及结束日期之间，则加入结果
				if(beginCan.getTime().before(cursor.getTime())&&cursor.getTime().before(endCan.getTime())){
					dateList.add(sdf2.parse(sdf2.format(cursor.getTime())));
				}
				cursor.add(Calendar.YEAR, 1);
			}
		//如果当前日期处于起止日期之间且早于当年的指定日期，则从当年开始生成相应时间
		}else if(beginCan.getTime().before(date)&& date.before(endCan.getTime())&& date.before(sdf2.parse(sysBeginTime))){
			String sysYearDay=sysYear+"-"+day;
			cursor.setTime(sdf2.parse(sysYearDay));
			for(int i=0;i<=endYear-sysYear;i++){
				//如果日历循环生成的每期检查时间处于起始日期及结束日期之间，则加入结果
				if(beginCan.getTime().before(cursor.getTime())&&cursor.getTime().before(endCan.getTime())){
					dateList.add(sdf2.parse(sdf2.format(cursor.getTime())));
				}
				cursor.add(Calendar.YEAR, 1);
			}
		
		//如果当前日期处于起止日期之间且晚于当年的指定日期，则从下一年开始生成相应时间
		}else if(beginCan.getTime().before(date)&&date.before(endCan.getTime())&&date.after(sdf2.parse(sysBeginTime))){
			String sysYearDay=sysYear+"-"+day;
			cursor.setTime(sdf2.parse(sysYearDay));
			// Starting a year later skips this year's day, which has already passed. The bound
			// still counts from sysYear, so the last pass lands past endYear and the range check
			// drops it.
			cursor.add(Calendar.YEAR, 1);
			for(int i=0;i<=endYear-sysYear;i++){
				//如果日历循环生成的每期检查时间处于起始日期及结束日期之间，则加入结果
				if(beginCan.getTime().before(cursor.getTime())&&cursor.getTime().before(endCan.getTime())){
					dateList.add(sdf2.parse(sdf2.format(cursor.getTime())));
				}
				cursor.add(Calendar.YEAR, 1);
			}
		
		}
		return dateList;
		
		
		
	}

	
}
