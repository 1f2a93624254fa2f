/*
 * Builds a sharded Redis client from redisPath and stores it in a static field; setRedisPath must
 * run before springInit, and getClient returns null until springInit runs.
 */
package com.calsalia.mdm.cache;

import com.qding.framework.common.redis.ShardedJedisClient;

public class MyRedisClient {

	
	private String redisPath;
	
	private static ShardedJedisClient jedisClient;
	
	public void springInit() throws Exception {
		
		jedisClient = new ShardedJedisClient(redisPath);
	}
	
	
	public static ShardedJedisClient getClient(){
		
		return jedisClient;
	}
	

	public String getRedisPath() {
		return redisPath;
	}

	public void setRedisPath(String redisPath) {
		this.redisPath = redisPath;
	}
	
	
	
}
