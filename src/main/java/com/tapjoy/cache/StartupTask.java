package com.tapjoy.cache;

import java.net.URL;

/**
 * Startup work queued by StartupLatches.startAsync: once startup is complete and the endpoint
 * known, the platform clock is set from the Date the endpoint answers with.
 */
final class StartupTask implements Runnable
{
	@Override
	public final void run()
	{
		try
		{
			// Waits with no timeout; an interrupt ends the task through the catch.
			StartupLatches.doneLatch.await();
			// getDate gives 0 when there is no Date header, and sync ignores 0.
			Platform.sync(Connections.open(new URL(StartupLatches.getEndpoint())).getDate());
		}
		catch (final Exception e)
		{
			ErrorReporter.report(e);
		}
	}
}
