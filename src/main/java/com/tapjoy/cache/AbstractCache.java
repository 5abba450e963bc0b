package com.tapjoy.cache;

/**
 * Base implementation of a cache built on entries.
 */
public abstract class AbstractCache implements Cache
{
	/**
	 * Returns the entry for the given key, optionally creating it if not present.
	 * @param key key
	 * @param create when true, entry will be created when it does not already exist
	 * @return entry for key, or null when not created and not present
	 */
	protected abstract CacheEntry getOrCreateEntry(Object key, boolean create);

	@Override
	public final Object get(final Object key)
	{
		CacheEntry entry = this.getOrCreateEntry(key, false);
		if (entry != null)
		{
			return entry.getValue();
		}
		return null;
	}

	@Override
	public void put(final Object key, final Object object)
	{
		CacheEntry entry = this.getOrCreateEntry(key, true);
		// Relies on getOrCreateEntry returning non-null when create is true.
		entry.setValue(object);
	}
}
