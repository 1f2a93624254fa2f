/*
 * Stand-in for the outside framework's sharded Redis client, which can't be had here. It keeps
 * only the members that the project calls and hands each one on to Jedis's sharded pool over the
 * real Redis.
 */
package com.qding.framework.common.redis;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.pool2.impl.GenericObjectPoolConfig;

import redis.clients.jedis.JedisShardInfo;
import redis.clients.jedis.ShardedJedis;
import redis.clients.jedis.ShardedJedisPool;

public class ShardedJedisClient {

	private final ShardedJedisPool pool;

	/**
	 * @param redisPath comma-separated host:port list, such as localhost:6379
	 */
	public ShardedJedisClient(String redisPath) {
		List<JedisShardInfo> shards = new ArrayList<JedisShardInfo>();
		for (String address : redisPath.split(",")) {
			String[] hostPort = address.trim().split(":");
			shards.add(new JedisShardInfo(hostPort[0], Integer.parseInt(hostPort[1])));
		}
		pool = new ShardedJedisPool(new GenericObjectPoolConfig<ShardedJedis>(), shards);
	}

	public Long incr(String key) {
		try (ShardedJedis jedis = pool.getResource()) {
			return jedis.incr(key);
		}
	}

	public String get(String key) {
		try (ShardedJedis jedis = pool.getResource()) {
			return jedis.get(key);
		}
	}

	public Long del(String key) {
		try (ShardedJedis jedis = pool.getResource()) {
			return jedis.del(key);
		}
	}
}
