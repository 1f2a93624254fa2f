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
	public static Date paseDateByFormat(String datStr, String format) {
		// A new formatter is built on every call because SimpleDateFormat is not thread-safe. Text
		// that does not parse yields null.
		SimpleDateFormat df = new SimpleDateFormat(format);
		Date d = null;
		boolean passError = false;
		try {
			d = df.parse(datStr);
		} catch (ParseException e) {
			passError = true;
		}
		if (passError) {
			return null;
		}
		return d;
	}

	public static String dateByFormat(Date datStr, String format) {
		// Returns "" for a null date and for a null or empty format.
		String rcStr = "";
		if (null == datStr) {
			return rcStr;
		}
		if (null == format) {
			return rcStr;
		}
		if ("".equals(format)) {
			return rcStr;
		}

		SimpleDateFormat df = new SimpleDateFormat(format);
		rcStr = df.format(datStr);
		return rcStr;
	}
	
    public static void main(String[] args) throws ParseException {  
    	List<Integer> week=new ArrayList<Integer>();
    	week.add(5);
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	Date d=sdf.parse("2016-5-27 23:11:00");
    	Date m=sdf.parse("2016-5-20 23:1:00");
    }  
    
    public static Boolean asNull(String str) {
    	// Returns true only when str is non-null and non-empty.
    	if(!"".equals(str)&&null!=str){
    		return true;
    	}
		return false;
	}
    
    public static String getFormatStr(String str) {
    	 // Like getInResultStr but without parentheses: "a,b" becomes "'a','b'".
    	 str="'"+escapeLiteral(str).replaceAll(",", "','")+"'";
 		return str;
 	}

    private static String escapeLiteral(String str) {
        return str.replace("\\", "\\\\").replace("'", "''");
    }
}
