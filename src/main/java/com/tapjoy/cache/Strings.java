/*
 * Treats null and a zero-length string alike as empty.
 */
package com.tapjoy.cache;

final class Strings
{
	static boolean isEmpty(final String text)
	{
		return text == null || text.length() == 0;
	}
}
