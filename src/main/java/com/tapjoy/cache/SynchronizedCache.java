/*
 * Guards an AbstractCache with two locks: the cache itself while finding or creating an entry,
 * then that entry while reading or writing its value, so value access doesn't hold the cache lock.
 */
package com.tapjoy.cache;

/**
 * Wraps a cache so that it can be used from several threads through synchronization.
 */
public final class SynchronizedCache implements ThreadSafeCache
{
	private final AbstractCache cache;

	public SynchronizedCache(final AbstractCache cache)
	{
		this.cache = cache;
	}

	@Override
	public final Object get(final Object key)
	{
		CacheEntry entry;
		synchronized (this.cache)
		{
			entry = this.cache.getOrCreateEntry(key, false);
		}
		if (entry != null)
		{
			synchronized (entry)
			{
				return entry.getValue();
			}
		}
		return null;
	}

	@Override
	public final void put(final Object key, final Object object)
	{
		CacheEntry entry;
		synchronized (this.cache)
		{
			entry = this.cache.getOrCreateEntry(key, true);
		}
		synchronized (entry)
		{
			entry.setValue(object);
		}
	}
}
