package com.tapjoy.cache;

/**
 * Application state an EventTracker reads for each event.
 */
public final class AppInfo
{
	/** The application's own metadata, shared by every event; its identifier may come later. */
	public static final AppInfo app = new AppInfo(null);

	/**
	 * Volatile, since it is set from one thread and read for events on others.
	 */
	volatile String identifier;
	private final SessionInfo session;

	public AppInfo(final SessionInfo session)
	{
		this.session = session;
	}

	final SessionInfo getSession()
	{
		return this.session;
	}

	/** Events wait for this identifier before they are sent, a few seconds at most. */
	public void setIdentifier(final String identifier)
	{
		this.identifier = identifier;
		// The identifier is written before the latch is counted down, so a thread the latch
		// releases sees it.
		StartupLatches.metadataLatch.countDown();
	}
}
