package com.tapjoy.cache;

/**
 * Switches for event tracking.
 */
public final class TrackingSettings
{
	/** When false, custom events wait for the next scheduled upload instead of being sent at once. */
	public static volatile boolean flushCustomEvents;
}
