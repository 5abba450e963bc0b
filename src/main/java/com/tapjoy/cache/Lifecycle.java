package com.tapjoy.cache;

/**
 * Foreground state of the application, fed by ActivityLifecycleListener.
 */
public final class Lifecycle
{
	private static boolean started;
	private static int startedActivities;

	/** Tracking begins; the activity in front, recorded as seen at registration, counts as started. */
	static synchronized void start()
	{
		started = true;
		// Counts 1 for the activity already in front, which onActivityStarted skips as already
		// seen.
		startedActivities = ActivityHolder.getCurrentActivity() != null ? 1 : 0;
	}

	static synchronized void activityStarted()
	{
		++startedActivities;
	}

	static synchronized void activityStopped()
	{
		// The count may reach zero or less; only a positive count means foreground.
		--startedActivities;
	}

	/** True once tracking began and while an activity the tracker saw start is still started. */
	public static synchronized boolean isForeground()
	{
		return started && startedActivities > 0;
	}
}
