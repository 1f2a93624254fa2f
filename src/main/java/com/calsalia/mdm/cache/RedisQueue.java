/*
 * Declares a class in the cache package with no fields or methods.
 */
package com.calsalia.mdm.cache;

public class RedisQueue {
	
}
