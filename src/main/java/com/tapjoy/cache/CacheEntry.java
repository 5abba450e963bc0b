package com.tapjoy.cache;

/**
 * One value held by a cache.
 */
public abstract class CacheEntry
{
	/**
	 * Null until setValue is called; no lock guards it.
	 */
	private Object value;

	public Object getValue()
	{
		return this.value;
	}

	public void setValue(final Object value)
	{
		this.value = value;
	}
}
