/*
 * Reacts to an init result: on success it builds the manager's storage and settings, runs device
 * setup, and only then marks the manager initialized and notifies the optional callback. An
 * interrupted or failing setup goes to onFailure instead.
 */
package com.tapjoy.cache;

import android.content.Context;

import com.tapjoy.DeviceSetup;
import com.tapjoy.FileManager;
import com.tapjoy.InitListener;
import com.tapjoy.PurchaseManager;
import com.tapjoy.TapjoyLog;

final class InitTask implements InitListener
{
	final Manager			manager;
	final Context			context;
	final InitListener	callback;

	InitTask(Manager manager, Context context, InitListener callback)
	{
		this.manager = manager;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final void onSuccess()
	{
		manager.storage = new FileManager(context);
		manager.settings = new PurchaseManager(context);

		try {
			DeviceSetup.initialize(context);
		}
		catch (InterruptedException e) {
			onFailure();
			return;
		}
		catch (RuntimeException e) {
			TapjoyLog.e("TapjoyAPI", e.getMessage());
			onFailure();
			return;
		}

		// Storage and settings stay assigned even when setup fails above.
		manager.initialized = true;

		if (callback != null)
			callback.onSuccess();
	}

	@Override
	public final void onFailure()
	{
		if (callback != null)
			callback.onFailure();
	}
}
