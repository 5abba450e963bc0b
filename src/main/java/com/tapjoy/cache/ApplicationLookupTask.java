/*
 * Fetches the current Application by reflection on ActivityThread, stores it in the tracker's
 * field and counts down the latch whatever happens, so the thread waiting in register resumes.
 */
package com.tapjoy.cache;

import android.app.Application;

import com.tapjoy.TapjoyLog;

import java.util.concurrent.CountDownLatch;

/**
 * Looks up the current application object, then releases the latch.
 */
final class ApplicationLookupTask implements Runnable
{
	final ActivityTracker tracker;
	final CountDownLatch latch;

	ApplicationLookupTask(final ActivityTracker tracker, final CountDownLatch latch)
	{
		this.tracker = tracker;
		this.latch = latch;
	}

	@Override
	public final void run()
	{
		try
		{
			// On failure the field stays null, which register treats as no application found.
			tracker.application = (Application) Class.forName("android.app.ActivityThread").
				getMethod("currentApplication").invoke(null, null);
		}
		catch (final Exception e)
		{
			TapjoyLog.e("Tapjoy.ActivityTracker", android.util.Log.getStackTraceString(e));
		}
		finally
		{
			// always release the latch
			this.latch.countDown();
		}
	}
}
