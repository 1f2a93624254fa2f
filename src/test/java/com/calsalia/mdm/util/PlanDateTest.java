/*
 * Checks the plan-window generators MonthsUtil, SeasonUtil and YearUtil. The two helpers render
 * each result as yyyy-MM-dd HH:mm text, as a begin/end pair for windows or as a single date, so
 * whole lists are compared as one string.
 */
package com.calsalia.mdm.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** MonthsUtil compares against the clock, so every window here lies in the future. */
public class PlanDateTest {

	private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	private static List<String> windows(List<Map<String, Date>> list) {
		List<String> out = new ArrayList<String>();
		for (Map<String, Date> map : list) {
			// Each window map is read by the keys planBeginTime and planEndTime.
			out.add(FORMAT.format(map.get("planBeginTime")) + "/" + FORMAT.format(map.get("planEndTime")));
		}
		return out;
	}

	private static List<String> days(List<Date> list) {
		List<String> out = new ArrayList<String>();
		for (Date date : list) {
			out.add(FORMAT.format(date));
		}
		return out;
	}

	@Test
	public void monthlyWindowsClampToMonthEnd() throws Exception {
		// Day 31 is clamped to each month's last day: 2031 is not a leap year, so February gives
		// the 28th, and April the 30th.
		List<Map<String, Date>> list = MonthsUtil.getTimeList("2031-01-01 00:00:00", "2031-01-01 18:00:00",
				"2031-04-30 23:59:59", 31, new Date());
		assertEquals("[2031-01-31 00:00/2031-01-31 18:00, 2031-02-28 00:00/2031-02-28 18:00, "
				+ "2031-03-31 00:00/2031-03-31 18:00, 2031-04-30 00:00/2031-04-30 18:00]", windows(list).toString());
	}

	@Test
	public void quarterlyWindowsCountFromQuarterStart() throws Exception {
		// A clock fixed in 2030 puts every 2031 window in the future, so only the begin and end
		// dates filter.
		Date now = DateUtilYuan.paseDateByFormat("2030-01-01", "yyyy-MM-dd");
		// The day counts from quarter start: 5 gives Jan 5, Apr 5, Jul 5 and Oct 5. Jan 5 falls
		// before the Feb 10 begin and is dropped; Oct 5 falls before the Nov 20 end and is kept.
		assertEquals("[2031-04-05 08:00/2031-04-05 18:00, 2031-07-05 08:00/2031-07-05 18:00, "
				+ "2031-10-05 08:00/2031-10-05 18:00]",
				windows(SeasonUtil.getTimeList("2031-02-10 00:00:00", "2031-11-20 00:00:00", "08:00", "18:00", 5, now)).toString());
		// The first quarter counts when its day lies after BeginDate; the last only before EndDate.
		assertEquals("[2031-01-05 08:00/2031-01-05 18:00, 2031-04-05 08:00/2031-04-05 18:00]",
				windows(SeasonUtil.getTimeList("2031-01-02 00:00:00", "2031-07-03 00:00:00", "08:00", "18:00", 5, now)).toString());
		// Both dates in one quarter: only that quarter's day, and only when it lies between them.
		assertEquals("[2031-01-05 08:00/2031-01-05 18:00]",
				windows(SeasonUtil.getTimeList("2031-01-02 00:00:00", "2031-02-20 00:00:00", "08:00", "18:00", 5, now)).toString());
		// Jan 5 lies after the Jan 4 end, so this single quarter yields nothing.
		assertEquals("[]", windows(SeasonUtil.getTimeList("2031-01-02 00:00:00", "2031-01-04 00:00:00", "08:00", "18:00", 5, now)).toString());
	}

	@Test
	public void yearlyDatesFollowTheThreeBranches() throws Exception {
		// The three cases differ only in the clock passed in; 2034-06-15 falls after the
		// 2034-03-01 end in all of them.
		String begin = "2031-03-01", end = "2034-03-01";
		assertEquals("[2031-06-15 00:00, 2032-06-15 00:00, 2033-06-15 00:00]",
				days(YearUtil.getYearList(begin, end, "06-15", FORMAT.parse("2030-01-01 00:00"))).toString());
		// With the clock at 2032-01-10, 2031-06-15 has passed and is dropped.
		assertEquals("[2032-06-15 00:00, 2033-06-15 00:00]",
				days(YearUtil.getYearList(begin, end, "06-15", FORMAT.parse("2032-01-10 00:00"))).toString());
		// With the clock at 2032-07-01, 2032-06-15 has passed too, which leaves only 2033.
		assertEquals("[2033-06-15 00:00]",
				days(YearUtil.getYearList(begin, end, "06-15", FORMAT.parse("2032-07-01 00:00"))).toString());
	}
}
