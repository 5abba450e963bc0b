package com.tapjoy.cache;

/**
 * An item made of a key and a value.
 */
public interface KeyValueSource
{
	String getKey();

	String getValue();
}
