/*
 * Holds a comma-and-space joiner and a cast that views an Iterable as a Collection.
 */
package com.tapjoy.cache;

import java.util.Collection;

/**
 * Utility methods related to collections.
 */
public final class CollectionUtils
{
	public static Collection asCollection(final Iterable iterable)
	{
		return (Collection) iterable;
	}

	static final Joiner SEPARATOR = new Joiner(", ");
}
