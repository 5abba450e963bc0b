package com.tapjoy.cache;

final class AssertionUtil
{
	/**
	 * True for the AssertionError some Android versions throw from a socket whose address lookup
	 * failed; it stands for an I/O failure.
	 */
	static boolean isSpecificFailure(final AssertionError e)
	{
		// Both a cause and that message are required; either alone is not enough.
		return e.getCause() != null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
	}
}
