package com.tapjoy.cache;

import android.util.Log;

import com.tapjoy.TapjoyLog;

/**
 * Where the library reports failures it does not pass on.
 */
final class ErrorReporter
{
	static void report(final Throwable t)
	{
		// The whole stack trace is logged under the tag Tapjoy.Cache, and nothing is rethrown.
		TapjoyLog.e("Tapjoy.Cache", Log.getStackTraceString(t));
	}
}
