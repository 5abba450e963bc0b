package com.tapjoy.cache;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.tapjoy.Dispatcher;
import com.tapjoy.TapjoyLog;

import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

/** Simplifies activity and application tracking. */
public final class ActivityTracker
{
	/** Unique instance. */
	private static final ActivityTracker INSTANCE = new ActivityTracker();
	/** Current application. */
	Application application;

	/** Tracks seen activities. */
	private final HashSet seenActivities = new HashSet();
	/** Callback. */
	private Application.ActivityLifecycleCallbacks callbacks;

	public static void unregister()
	{
		// lifecycle callbacks need API level 14
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		{
			return;
		}
		// Read without the lock; register sets the application before any callbacks exist.
		if (INSTANCE.application == null)
		{
			// not initialized
			return;
		}
		synchronized (INSTANCE)
		{
			if (INSTANCE.callbacks != null)
			{
				INSTANCE.application.unregisterActivityLifecycleCallbacks(INSTANCE.callbacks);
				INSTANCE.callbacks = null;
			}
		}
	}

	/**
	 * Starts tracking activities.
	 * @param context initial context used for discovery of application
	 */
	public static void register(final Context context)
	{
		// lifecycle callbacks need API level 14
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		{
			return;
		}
		if (context == null)
		{
			// no context to lookup
			return;
		}

		ActivityTracker that = INSTANCE;
		// get the application
		final Context appContext = context.getApplicationContext();
		if (that.application == null)
		{
			try
			{
				if (appContext instanceof Application)
				{
					that.application = (Application) appContext;
				}
				else
				{
					// ask ActivityThread.currentApplication()
					final CountDownLatch latch = new CountDownLatch(1);
					Dispatcher.post(new ApplicationLookupTask(that, latch));
					// Blocks until the lookup task runs; if this runs on the dispatcher thread
					// itself it would never return.
					latch.await();
				}
			}
			catch (final Exception e)
			{
				// any exception should be caught and elided
				TapjoyLog.e("Tapjoy.ActivityTracker", android.util.Log.getStackTraceString(e));
			}
			if (that.application == null)
			{
				// app not found
				return;
			}
		}
		// initial registration?
		synchronized (that)
		{
			// Registers at most once; the current activity is recorded first so it counts as
			// already seen.
			if (that.callbacks == null)
			{
				Activity activity = ActivityHolder.getCurrentActivity();
				if (activity != null)
				{
					that.seenActivities.add(ActivityTracker.activityKey(activity));
				}
				final HashSet seenActivities = that.seenActivities;
				that.callbacks = new ActivityLifecycleListener(that, seenActivities);
				that.application.registerActivityLifecycleCallbacks(that.callbacks);
				Lifecycle.start();
			}
		}
	}

	/**
	 * Generates a simple key for a given activity.
	 * @param activity activity
	 * @return key
	 */
	static String activityKey(final Activity activity)
	{
		// Identity hash separates instances of the same activity class.
		return activity.getClass().getName() + "@" + System.identityHashCode(activity);
	}
}
