package com.tapjoy.cache;

import java.io.IOException;

/**
 * A JSON body posted to the endpoint; its callback hears the start and, once the body is taken,
 * the body as the value.
 */
final class Request implements Runnable
{
	final String json;
	final Callback callback;

	Request(final String json, final Callback callback)
	{
		this.json = json;
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		this.callback.onStart(this);
		try
		{
			Connections.post(this.json);
		}
		catch (final IOException e)
		{
			// A failure is only reported: onValue is skipped, though onStart has already run.
			ErrorReporter.report(e);
			return;
		}
		// The value passed is the posted body itself.
		this.callback.onValue(this, this.json);
	}
}
