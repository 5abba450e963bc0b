/*
 * Keeps at most ten entries in an access-ordered LinkedHashMap; each lookup moves its entry to the
 * end, and trimming removes entries from the front, where the least recently accessed keys sit.
 */
package com.tapjoy.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * A bounded cache that evicts the least recently used entries.
 */
public final class LruCache extends AbstractCache
{
	/**
	 * The third argument, true, makes iteration follow access order rather than insertion order.
	 */
	private final LinkedHashMap entries = new LinkedHashMap(0, 0.75f, true);
	private int maxEntries = 10;

	private void trimToSize()
	{
		int toEvict = this.entries.size() - this.maxEntries;
		if (toEvict > 0)
		{
			Iterator iterator = this.entries.entrySet().iterator();
			for (; toEvict > 0 && iterator.hasNext(); --toEvict)
			{
				iterator.next();
				iterator.remove();
			}
		}
	}

	@Override
	protected final CacheEntry getOrCreateEntry(final Object key, final boolean create)
	{
		LruEntry entry = (LruEntry) this.entries.get(key);
		if (entry == null && create)
		{
			entry = new LruEntry(key);
			this.entries.put(key, entry);
			this.trimToSize();
		}
		return entry;
	}

	@Override
	public final void put(final Object key, final Object object)
	{
		super.put(key, object);
		this.trimToSize();
	}
}
