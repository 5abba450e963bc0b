package com.tapjoy.cache;

/**
 * Entry of an LruCache; it keeps its key beside the value.
 */
final class LruEntry extends CacheEntry
{
	/**
	 * Final: an entry never changes its key, only its value.
	 */
	final Object key;

	LruEntry(final Object key)
	{
		this.key = key;
	}
}
