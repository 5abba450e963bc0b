package com.tapjoy.cache;

import android.content.Context;

import com.tapjoy.Dispatcher;
import com.tapjoy.FileManager;
import com.tapjoy.InitListener;
import com.tapjoy.PurchaseManager;

/**
 * Holds what initialisation sets up.
 */
public final class Manager
{
	FileManager storage;
	PurchaseManager settings;
	volatile boolean initialized;

	/** Initialises on the dispatcher thread; the callback, if any, hears how it went. */
	public void init(final Context context, final InitListener callback)
	{
		// The task is built on the caller's thread, and only onSuccess runs on the dispatcher.
		final InitTask task = new InitTask(this, context, callback);
		// init returns at once, and the outcome reaches the callback later.
		Dispatcher.post(new Runnable()
		{
			@Override
			public void run()
			{
				task.onSuccess();
			}
		});
	}
}
