/*
 * Builds one time window per calendar quarter between two timestamps. Each window falls on a day
 * dayNum days into the quarter (dayNum 1 is the quarter's first day) and runs from beginTime to
 * endTimes on that day. A single Calendar walks the quarter starts: it adds the day offset, reads
 * the date, removes the offset, then moves three months on, so the offset never shifts the
 * quarter. Windows whose end is not after currDate are left out.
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

public class SeasonUtil {


	/**
	 * Returns maps keyed planBeginTime and planEndTime in ascending date order. Both dates must
	 * match yyyy-MM-dd HH:mm:ss, and beginTime and endTimes get ":00" appended, so they must read
	 * as hours and minutes; a parse failure propagates as an exception.
	 */
	public static List <Map<String,Date>> getTimeList (String BeginDate,String EndDate,String beginTime,String endTimes,Integer dayNum,Date currDate) throws Exception{
		// Turns the day count into an offset from the quarter's first day, so dayNum 1 selects
		// that day itself; dayNum must not be null.
		dayNum=dayNum-1;
		List <Map<String,Date>>  timeList=new ArrayList<>();
		// Indexed by month%3, this gives the months to step back to the quarter's first month: May
		// is 5%3=2, monthsIntoQuarter[2]=1, so April.
		int [] monthsIntoQuarter ={2,0,1};
		DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		Calendar beginQuarter = Calendar.getInstance();
		//设置为开始时间所在月的第一天
		beginQuarter.setTime(sdf.parse(BeginDate));
		beginQuarter.set(Calendar.DAY_OF_MONTH,1);


		int startmonth=	beginQuarter.get(Calendar.MONTH)+1;
		//根据开始时间的月份设置日历的开始月份
		beginQuarter.add(Calendar.MONTH, monthsIntoQuarter[startmonth%3] * -1);

		Calendar endQuarter = Calendar.getInstance();
		endQuarter.setTime(sdf.parse(EndDate));
		endQuarter.set(Calendar.DAY_OF_MONTH,1);

		int endmonth=endQuarter.get(Calendar.MONTH)+1;

		//首先处理第一个日期是否符合
		beginQuarter.add(Calendar.DAY_OF_MONTH, dayNum);
		//判断如果当前生成的日期大于起始日期及当前日期则加入结果
		// It must also fall before EndDate, which can lie in this same quarter.
		if((beginQuarter.getTimeInMillis()>sdf.parse(BeginDate).getTime())&& beginQuarter.getTimeInMillis()>currDate.getTime()&& beginQuarter.getTimeInMillis()<sdf.parse(EndDate).getTime()){
		// The date is rebuilt as text without zero padding, and the parse below still reads
		// single-digit months and days.
		String planBeginTime=beginQuarter.get(Calendar.YEAR)+"-"+(beginQuarter.get(Calendar.MONTH)+1)+"-"+beginQuarter.get(Calendar.DAY_OF_MONTH)+" "+beginTime+":00";
		String planEndTime=beginQuarter.get(Calendar.YEAR)+"-"+(beginQuarter.get(Calendar.MONTH)+1)+"-"+beginQuarter.get(Calendar.DAY_OF_MONTH)+" "+endTimes+":00";
		if(sdf.parse(planEndTime).after(currDate)){
			Map <String,Date> map=new HashMap<>();
			map.put("planBeginTime", sdf.parse(planBeginTime));
			map.put("planEndTime", sdf.parse(planEndTime));
			timeList.add(map);
		}
	}
		// Removing the offset returns to the quarter start, so the month steps below stay on
		// quarter boundaries.
		beginQuarter.add(Calendar.DAY_OF_MONTH, dayNum*-1);

		endQuarter.add(Calendar.MONTH, monthsIntoQuarter[endmonth%3] * -1);
		// The first quarter is handled above, so stepping starts from the next quarter.
		beginQuarter.add(Calendar.MONTH, 3);


		int startyear = beginQuarter.get(Calendar.YEAR);
		int endyear = endQuarter.get(Calendar.YEAR);

		// Counts the months from the second quarter to the end quarter, always a multiple of
		// three. For BeginDate 2024-05-10 and EndDate 2024-11-20, July to October gives 9-6=3, so
		// the loop runs once. When both dates share a quarter, the count is -3 and the loop runs
		// zero times.
		int month=0;
		if (startyear == endyear) {
			month = endQuarter.get(Calendar.MONTH) - beginQuarter.get(Calendar.MONTH);
		} else {
			month = (endyear-startyear) * 12 + endQuarter.get(Calendar.MONTH) - beginQuarter.get(Calendar.MONTH);
		}
		// Covers each quarter strictly between the first and the end quarter; here only the
		// window's end is checked against currDate.
		for (int i = 0; i < month / 3; i++) {
			beginQuarter.add(Calendar.DAY_OF_MONTH, dayNum);
			
			String planBeginTime=beginQuarter.get(Calendar.YEAR)+"-"+(beginQuarter.get(Calendar.MONTH)+1)+"-"+beginQuarter.get(Calendar.DAY_OF_MONTH)+" "+beginTime+":00";
			String planEndTime=beginQuarter.get(Calendar.YEAR)+"-"+(beginQuarter.get(Calendar.MONTH)+1)+"-"+beginQuarter.get(Calendar.DAY_OF_MONTH)+" "+endTimes+":00";
			if(sdf.parse(planEndTime).after(currDate)){
				Map <String,Date> map=new HashMap<>();
				map.put("planBeginTime", sdf.parse(planBeginTime));
				map.put("planEndTime", sdf.parse(planEndTime));
				timeList.add(map);
			}
		

			beginQuarter.add(Calendar.DAY_OF_MONTH, dayNum*-1); //还原
			beginQuarter.add(Calendar.MONTH, 3);
		}

			// After the loop, beginQuarter sits on the end quarter's first day when month is not
			// negative, so both calendars hold the same offset date.
			endQuarter.add(Calendar.DAY_OF_MONTH, dayNum);
			// The end quarter is kept only if it follows the first quarter (month is negative when
			// both dates share a quarter) and its day falls before EndDate.
			if(month >= 0 && endQuarter.getTimeInMillis() < sdf.parse(EndDate).getTime()){

				beginQuarter.add(Calendar.DAY_OF_MONTH, dayNum);
				
				String planBeginTime=beginQuarter.get(Calendar.YEAR)+"-"+(beginQuarter.get(Calendar.MONTH)+1)+"-"+beginQuarter.get(Calendar.DAY_OF_MONTH)+" "+beginTime+":00";
				String planEndTime=beginQuarter.get(Calendar.YEAR)+"-"+(beginQuarter.get(Calendar.MONTH)+1)+"-"+beginQuarter.get(Calendar.DAY_OF_MONTH)+" "+endTimes+":00";
				Map <String,Date> map=new HashMap<>();
				if(sdf.parse(planEndTime).after(currDate)){
					map.put("planBeginTime", sdf.parse(planBeginTime));
					map.put("planEndTime", sdf.parse(planEndTime));
					timeList.add(map);
				}
			
			}
		return timeList;
		
		
	}
}
