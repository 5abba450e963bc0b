package com.tapjoy.cache;

/**
 * A name in a Storage.
 */
final class PrefsHandle
{
	final Storage store;
	/**
	 * Storage adds a type suffix to this name, giving "token.string", for example.
	 */
	final String key;

	PrefsHandle(final Storage store, final String key)
	{
		this.store = store;
		this.key = key;
	}
}
