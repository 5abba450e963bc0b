package com.tapjoy.cache;

/**
 * The clock events are stamped with: the server's once it is known, the device's until then.
 */
public final class Platform
{
	private static volatile boolean synced;
	/**
	 * Written before synced, so a reader that sees synced also sees the offset.
	 */
	private static volatile long offset;

	public static boolean isSynced()
	{
		return synced;
	}

	/** Device time corrected by the server's; meaningful once isSynced. */
	public static long currentTime()
	{
		return System.currentTimeMillis() + offset;
	}

	/** Takes the server's time; 0, an unknown time, changes nothing. */
	static void sync(final long serverTime)
	{
		if (serverTime == 0)
		{
			return;
		}
		// With the server 1000 ms ahead, the offset is 1000 and currentTime adds it.
		offset = serverTime - System.currentTimeMillis();
		synced = true;
		StartupLatches.clockLatch.countDown();
	}
}
