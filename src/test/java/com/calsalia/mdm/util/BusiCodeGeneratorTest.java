/*
 * Checks BusiCodeGenerator's codes and counters against a live Redis, reading and advancing the
 * counters directly through MyRedisClient.getClient(). The tests share that Redis, so each test
 * first deletes the keys it counts on, and its sequences then start at 1 whatever ran before.
 */
package com.calsalia.mdm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

import com.calsalia.mdm.cache.MyRedisClient;

/** Runs against the Redis at -DredisPath (default localhost:6379). */
public class BusiCodeGeneratorTest {

	/**
	 * Computed once at class load in yyyyMMdd, the date form the codes are expected to carry.
	 */
	private static final String TODAY = new SimpleDateFormat("yyyyMMdd").format(new Date());

	@BeforeClass
	public static void connect() throws Exception {
		MyRedisClient redisClient = new MyRedisClient();
		redisClient.setRedisPath(System.getProperty("redisPath", "localhost:6379"));
		redisClient.springInit();
		new BusiCodeGenerator().init();
	}

	@Test
	public void codesCarryPrefixDateAndPaddedSequence() {
		BusiCodeGenerator.del("INFORM_CODE_KEY");
		BusiCodeGenerator.del("WORK_CODE_KEY");
		BusiCodeGenerator.del("TASK_CODE_KEY");
		// After the delete, the first code is prefix R, today's date and the sequence 1 padded to
		// five digits; the second takes 00002.
		assertEquals("R" + TODAY + "00001", BusiCodeGenerator.generateInformCode());
		assertEquals("R" + TODAY + "00002", BusiCodeGenerator.generateInformCode());
		assertEquals("T" + TODAY + "00001", BusiCodeGenerator.generateWorkCode());
		assertEquals("J" + TODAY + "00001", BusiCodeGenerator.generateTaskCode());
		// Past 1000 the sequence keeps counting, so no earlier code comes back.
		for (int i = 1; i < 1004; i++) {
			MyRedisClient.getClient().incr("WORK_CODE_KEY");
		}
		// One code left the counter at 1, and the loop's 1003 increments take it to 1004, so this
		// code gets 1005, padded as 01005.
		assertEquals("T" + TODAY + "01005", BusiCodeGenerator.generateWorkCode());
	}

	@Test
	public void subTaskCodeIsTaskCodeDashThreeDigits() {
		BusiCodeGenerator.del("TASK_SUB_CODE_KEY");
		assertEquals("J2031010100001-001", BusiCodeGenerator.generateSubTaskCode("J2031010100001"));
		assertEquals("J2031010100001-002", BusiCodeGenerator.generateSubTaskCode("J2031010100001"));
		// The counter is at 2 after two codes; 1002 increments bring it to 1004, so the next
		// suffix is 1005. Four digits show the three-digit pad widening rather than cutting.
		for (int i = 2; i < 1004; i++) {
			MyRedisClient.getClient().incr("TASK_SUB_CODE_KEY");
		}
		assertEquals("J2031010100001-1005", BusiCodeGenerator.generateSubTaskCode("J2031010100001"));
	}

	@Test
	public void packageSeqCountsPerDayAndDropsYesterday() {
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		// Package counters live under p_ plus the yyyy-MM-dd date, the same form
		// DateUtil.getPreDate gives for yesterday.
		String yesterdayKey = "p_" + new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime());
		String todayKey = "p_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		BusiCodeGenerator.del(todayKey);
		// Creates yesterday's key so that the last assert can show getPackageSeq removing it.
		MyRedisClient.getClient().incr(yesterdayKey);
		// The package sequence carries no letter prefix, only the date and five digits.
		assertEquals(TODAY + "00001", BusiCodeGenerator.getPackageSeq());
		assertEquals(TODAY + "00002", BusiCodeGenerator.getPackageSeq());
		assertNull(MyRedisClient.getClient().get(yesterdayKey));
	}

	@Test
	public void seqGettersReadTheCountersThatCodesAdvance() {
		BusiCodeGenerator.del("WORK_CODE_KEY");
		BusiCodeGenerator.del("INFORM_CODE_KEY");
		BusiCodeGenerator.generateWorkCode();
		BusiCodeGenerator.generateWorkCode();
		BusiCodeGenerator.generateInformCode();
		// Two work codes and one inform code leave the counters at 2 and 1, and the getters are
		// expected to report exactly those values.
		assertEquals(2L, BusiCodeGenerator.getWorkSeq());
		assertEquals(1L, BusiCodeGenerator.getInformSeq());
		BusiCodeGenerator.del("WORK_CODE_KEY");
		assertNull(MyRedisClient.getClient().get("WORK_CODE_KEY"));
	}
}
