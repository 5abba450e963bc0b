package com.tapjoy.cache;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity in front, without keeping it alive.
 */
public final class ActivityHolder
{
	/**
	 * Starts empty, so getCurrentActivity returns null until an activity is set.
	 */
	private static WeakReference current = new WeakReference(null);

	public static Activity getCurrentActivity()
	{
		return (Activity) current.get();
	}

	/** Tells the holder the activity in front, such as one resumed before tracking began. */
	public static void setCurrentActivity(final Activity activity)
	{
		// Null clears the holder, and the weak reference lets a finished activity be collected.
		current = new WeakReference(activity);
	}
}
