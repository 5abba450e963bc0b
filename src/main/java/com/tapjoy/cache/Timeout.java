package com.tapjoy.cache;

import java.io.InterruptedIOException;

/**
 * Limits how long a stream operation may go on.
 */
final class Timeout
{
	/** System.nanoTime after which operations fail; 0 for none. */
	private final long deadlineNanoTime;

	Timeout(final long deadlineNanoTime)
	{
		this.deadlineNanoTime = deadlineNanoTime;
	}

	/** Throws once the thread is interrupted or the deadline passed. */
	void throwIfReached() throws InterruptedIOException
	{
		// Thread.interrupted clears the flag, so an interrupt is reported only once.
		if (Thread.interrupted())
		{
			throw new InterruptedIOException("interrupted");
		}
		// Subtracting instead of comparing stays correct when nanoTime wraps around.
		if (this.deadlineNanoTime != 0 && System.nanoTime() - this.deadlineNanoTime > 0)
		{
			throw new InterruptedIOException("deadline reached");
		}
	}
}
