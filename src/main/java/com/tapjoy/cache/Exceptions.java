package com.tapjoy.cache;

/**
 * Helpers for rethrowing throwables.
 */
@SuppressWarnings("all")
public final class Exceptions
{
	/**
	 * Rethrows errors and runtime exceptions as they are and wraps anything else.
	 * @param t throwable instance
	 * @return never returns normally
	 */
	public static RuntimeException propagate(final Throwable t)
	{
		// Every throwable is reported before rethrowing, including errors and runtime exceptions.
		ErrorReporter.report(t);
		throwIfInstanceOf(t, Error.class);
		throwIfInstanceOf(t, RuntimeException.class);
		// Reached only for checked throwables; errors and runtime exceptions were already thrown
		// above.
		throw new RuntimeException(t);
	}

	private static <T extends Throwable> void throwIfInstanceOf(
		final Throwable t,
		final Class<T> type) throws T
	{
		// A null throwable never matches, so propagate(null) falls through and ends up wrapping
		// null.
		if (t != null && type.isInstance(t))
		{
			// we know it is assignable
			throw type.cast(t);
		}
	}
}
