/*
 * Covers DateUtilYuan's parsing and formatting, including the inputs that yield null or an empty
 * string, its asNull test and its quoting of a comma list.
 */
package com.calsalia.mdm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class DateUtilYuanTest {

	@Test
	public void parsesAndFormats() {
		Date d = DateUtilYuan.paseDateByFormat("2031-05-06", "yyyy-MM-dd");
		assertEquals("06/05/2031", DateUtilYuan.dateByFormat(d, "dd/MM/yyyy"));
		// An unparseable date is expected to give null, not an exception.
		assertNull(DateUtilYuan.paseDateByFormat("not a date", "yyyy-MM-dd"));
		assertEquals("", DateUtilYuan.dateByFormat(null, "yyyy"));
		assertEquals("", DateUtilYuan.dateByFormat(d, ""));
	}

	@Test
	public void asNullAndFormatStr() {
		assertTrue(DateUtilYuan.asNull("x"));
		// asNull is true only for a non-empty string; both the empty string and null give false.
		assertFalse(DateUtilYuan.asNull(""));
		assertFalse(DateUtilYuan.asNull(null));
		// Same quoting as regionId in BusinessUtilTest, but without the surrounding parentheses.
		assertEquals("'a','b''c'", DateUtilYuan.getFormatStr("a,b'c"));
	}
}
