package com.tapjoy.cache;

import java.util.Map;

/**
 * Who and where events come from: device, user and free properties.
 */
public final class SessionInfo
{
	final String device;
	final String user;
	final Map<String, String> properties;

	public SessionInfo(final String device, final String user, final Map<String, String> properties)
	{
		this.device = device;
		this.user = user;
		// The map is stored as given, so later changes by the caller show here.
		this.properties = properties;
	}
}
