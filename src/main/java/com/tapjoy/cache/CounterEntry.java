package com.tapjoy.cache;

/**
 * A named count carried by a usage event.
 */
final class CounterEntry
{
	final String name;
	final long value;

	CounterEntry(final String name, final Long value)
	{
		this.name = name;
		// Unboxing a null value throws a NullPointerException, so a value is required.
		this.value = value;
	}
}
