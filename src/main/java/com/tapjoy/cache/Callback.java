package com.tapjoy.cache;

/**
 * Hears how a Request goes.
 */
interface Callback
{
	/**
	 * Called before anything is posted, so it runs even when the post later fails.
	 */
	void onStart(Request request);

	/** The request was taken; result is what it returned. */
	void onValue(Request request, Object result);
}
