package com.tapjoy.cache;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;

/**
 * Follows the activities of the application: the one in front and those started and not yet
 * stopped.
 */
final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks
{
	/**
	 * Its monitor guards seenActivities, so starts and stops change the set one at a time.
	 */
	final ActivityTracker tracker;
	final HashSet seenActivities;

	ActivityLifecycleListener(final ActivityTracker tracker, final HashSet seenActivities)
	{
		this.tracker = tracker;
		this.seenActivities = seenActivities;
	}

	@Override
	public final void onActivityStarted(final Activity activity)
	{
		// The set and the start count change together under this lock.
		synchronized (this.tracker)
		{
			// An activity already seen at registration is not counted twice.
			if (this.seenActivities.add(ActivityTracker.activityKey(activity)))
			{
				Lifecycle.activityStarted();
			}
		}
	}

	@Override
	public final void onActivityResumed(final Activity activity)
	{
		// The holder follows the last resumed activity, and pausing does not clear it.
		ActivityHolder.setCurrentActivity(activity);
	}

	@Override
	public final void onActivityStopped(final Activity activity)
	{
		synchronized (this.tracker)
		{
			// Only an activity counted as started is counted down, so one never seen cannot lower
			// the count.
			if (this.seenActivities.remove(ActivityTracker.activityKey(activity)))
			{
				Lifecycle.activityStopped();
			}
			// A stopped activity is no longer in front.
			if (ActivityHolder.getCurrentActivity() == activity)
			{
				ActivityHolder.setCurrentActivity(null);
			}
		}
	}

	/**
	 * Creation, pausing, saving state and destruction leave the foreground state unchanged.
	 */
	@Override
	public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState)
	{
	}

	@Override
	public final void onActivityPaused(final Activity activity)
	{
	}

	@Override
	public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState)
	{
	}

	@Override
	public final void onActivityDestroyed(final Activity activity)
	{
	}
}
