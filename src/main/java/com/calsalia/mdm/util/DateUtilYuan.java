/*
 * Holds helpers to parse and format dates and to quote comma lists as SQL text. Each call creates
 * its own SimpleDateFormat.
 */
package com.calsalia.mdm.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** 
 * 原始的日期处理工具类
 */  
public class DateUtilYuan {  
	public static Date paseDateByFormat(String dateStr, String format) {
		SimpleDateFormat df = new SimpleDateFormat(format);
		try {
			return df.parse(dateStr);
		} catch (ParseException e) {
			// Text that can't be parsed gives null rather than an exception.
			return null;
		}
	}

	public static String dateByFormat(Date date, String format) {
		// A null date, or a null or empty pattern, gives an empty string.
		if (null == date) {
			return "";
		}
		if (null == format) {
			return "";
		}
		if ("".equals(format)) {
			return "";
		}

		SimpleDateFormat df = new SimpleDateFormat(format);
		return df.format(date);
	}
	
    public static void main(String[] args) throws ParseException {  
    	List<Integer> week=new ArrayList<Integer>();
    	week.add(5);
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	Date d=sdf.parse("2016-5-27 23:11:00");
    	Date m=sdf.parse("2016-5-20 23:1:00");
    }  
    
    public static Boolean asNull(String str) {
    	// True only for a string that is neither null nor empty.
    	if(!"".equals(str)&&null!=str){
    		return true;
    	}
		return false;
	}
    
    public static String getFormatStr(String str) {
    	 // "a,b" becomes "'a','b'", without the outer parentheses that BusinessUtil.getInResultStr
    	 // adds.
    	 return "'"+escapeLiteral(str).replaceAll(",", "','")+"'";
 	}

    private static String escapeLiteral(String str) {
        return str.replace("\\", "\\\\").replace("'", "''");
    }
}
