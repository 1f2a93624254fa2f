/*
 * Issues sequential business codes from Redis counters. Each generate method hands a fixed prefix
 * and a counter key to getCode, which increments the counter inside a class-wide lock and formats
 * the result; getPackageSeq works the same way with a per-day key. All static methods share the
 * client that the instance method init stores, so init must run first; until then the field is
 * null and every call fails.
 */
package com.calsalia.mdm.util;

import com.calsalia.mdm.cache.MyRedisClient;
import com.calsalia.mdm.common.Constants;
import com.calsalia.util.DateUtil;
import com.qding.framework.common.redis.ShardedJedisClient;

public class BusiCodeGenerator {

    /**
     * Static and shared by every code type; it is assigned only in init.
     */
    private static ShardedJedisClient jedisClient;

    private static String pre_inform = "R";
    private static String pre_work = "T";
    private static String pre_task = "J";
    
    public void init() throws Exception {
    	jedisClient = MyRedisClient.getClient();
    }
    
    public static String generateInformCode() {
    	return getCode(pre_inform, Constants.INFORM_CODE_KEY);
    }

    public static String generateWorkCode() {
        return getCode(pre_work, Constants.WORK_CODE_KEY);
    }
    
    public static String generateTaskCode() {
    	return getCode(pre_task, Constants.TASK_CODE_KEY);
    }
    
    public static String generateSubTaskCode(String taskcode) {
    	return getCode(taskcode + "-", Constants.TASK_SUB_CODE_KEY);
    }
    
    
    /**
     * 根据前缀和key 获取不连续编码
     * @param preStr
     * @param key
     * @return
     */
    public static String getCode(String preStr, String key) {
    	// If the increment returns null, the caller gets the empty string set on the next line.
    	Long seq = null;
    	String code= "";
        synchronized(BusiCodeGenerator.class) {
        	// The key has no date in it, so the count keeps rising across days; only the date text
        	// inside the code changes.
        	seq = jedisClient.incr(key); 
        	if (seq != null) {
        		if(Constants.TASK_SUB_CODE_KEY.equals(key)){//任务的子任务
                    // Sub-task numbers are padded to three digits, so seq 7 under task code X
                    // gives "X-007"; from 1000 on, the plain number is appended, giving for
                    // example "X-1234".
                    if (seq < 1000L) {
                        String seqStr = Long.toString(seq);
                        for (int i = seqStr.length(); i < 3; i++) {
                            seqStr = "0" + seqStr;
                        }
                        code = preStr + seqStr ;
                    } else {
                        code = preStr + seq;
                    }
        			
        		}else{
	                // Other codes are the prefix, the current yyyyMMdd and a five-digit number, so
	                // seq 42 gives "R" + date + "00042". Values of 10000 and above already have
	                // five digits, so the width holds until 100000.
	                if (seq < 10000L) {
	                    String seqStr = Long.toString(seq);
	                    for (int i = seqStr.length(); i < 5; i++) {
	                        seqStr = "0" + seqStr;
	                    }
	                    code = preStr + DateUtil.getCurrDate("yyyyMMdd") + seqStr ;
	                } else {
	                    code = preStr + DateUtil.getCurrDate("yyyyMMdd") + seq;
	                }
        		}
            }
        }
        return code;
    }
    
    
    /**
     * 包裹流水 
     * @return
     */
    public static String getPackageSeq(){
    	String code= "";
    	synchronized (BusiCodeGenerator.class) {
    		// The key contains the day, so the package counter starts again at 1 each day.
    		String currDate = "p_"+DateUtil.getCurrDate("yyyy-MM-dd") ;
    		String preDate = "p_"+DateUtil.getPreDate();
    		// Only the previous day's key is removed here.
    		if (jedisClient.get(preDate) != null) {
				jedisClient.del(preDate);
			}
    		Long seq = jedisClient.incr(currDate);
    		if(seq == null){
				return code;
			}else{
				if (seq < 10000L) {
                    String seqStr = Long.toString(seq);
                    for (int i = seqStr.length(); i < 5; i++) {
                        seqStr = "0" + seqStr;
                    }
                    code = DateUtil.getCurrDate("yyyyMMdd")+ seqStr ;
				} else {
                    code = DateUtil.getCurrDate("yyyyMMdd") + Long.toString(seq);
				}
			}
    	}
    	return code;
    	
    }
    
    
    public static long  getWorkSeq(){
    	// Reads the counter without incrementing it; if the key is missing, parseLong receives
    	// null and throws NumberFormatException.
    	return Long.parseLong(jedisClient.get(Constants.WORK_CODE_KEY));
    }
    
    public static long  getInformSeq(){
    	return Long.parseLong(jedisClient.get(Constants.INFORM_CODE_KEY));
    }
    
    public static void del(String key){
    	// The number of deleted keys is printed to standard output, not returned.
    	System.out.println(jedisClient.del(key));
    }
}
