package com.tapjoy.cache;

/**
 * A key to value cache.
 */
public interface Cache
{
	Object get(Object key);

	/**
	 * Implementations need not be thread safe unless they also implement ThreadSafeCache.
	 */
	void put(Object key, Object object);
}
