package com.tapjoy.cache;

import java.io.Closeable;
import java.io.IOException;

final class Closer
{
	/** Closes when there is something to close, and ignores failures. */
	static void closeQuietly(final Closeable closeable)
	{
		if (closeable == null)
		{
			return;
		}
		try
		{
			// A close failure is swallowed, so cleanup in a finally block never throws.
			closeable.close();
		}
		catch (final IOException e)
		{
		}
	}
}
