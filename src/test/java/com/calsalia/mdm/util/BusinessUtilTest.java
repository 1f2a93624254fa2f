/*
 * Checks that BusinessUtil.judgePriv rewrites the params map in place. A role list holding the
 * butler role id sets allPriv to 1 and wraps currAllRoleIds in quotes. An explicit regionId
 * becomes a quoted, parenthesised list and clears myRegionIds. When neither applies, judgePriv
 * returns null.
 */
package com.calsalia.mdm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class BusinessUtilTest {

	@Test
	public void matchingRoleGrantsAllPriv() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("currAllRoleIds", "r1,butler,r3");
		params.put("butlerRoleId", "butler");
		params.put("pzRoleId", "pz");
		// The same map instance comes back, so callers keep using their own map after the call.
		assertSame(params, BusinessUtil.judgePriv(params));
		assertEquals("1", params.get("allPriv"));
		assertEquals("'r1,butler,r3'", params.get("currAllRoleIds"));
	}

	@Test
	public void explicitRegionWinsOverMyRegions() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("currAllRoleIds", "r1");
		params.put("butlerRoleId", "butler");
		params.put("myRegionIds", "m1,m2");
		params.put("regionId", "a,b'c");
		assertSame(params, BusinessUtil.judgePriv(params));
		// Each comma-separated item is wrapped in single quotes, with an inner quote doubled, and
		// the list is put in parentheses: a,b'c gives ('a','b''c').
		assertEquals("('a','b''c')", params.get("regionId"));
		assertNull(params.get("myRegionIds"));
		assertFalse(params.containsKey("allPriv"));
	}

	@Test
	public void noRoleAndNoRegionGivesNull() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("currAllRoleIds", "r1");
		params.put("butlerRoleId", "butler");
		assertNull(BusinessUtil.judgePriv(params));
		// A blank role list matches neither the butler role id nor the pz role id.
		assertFalse(BusinessUtil.isContainButlerOrPzRoleId("butler", "pz", " "));
	}
}
