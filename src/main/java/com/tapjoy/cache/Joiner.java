package com.tapjoy.cache;

/**
 * Joins strings with a separator.
 */
final class Joiner
{
	final String separator;

	Joiner(final String separator)
	{
		this.separator = separator;
	}
}
