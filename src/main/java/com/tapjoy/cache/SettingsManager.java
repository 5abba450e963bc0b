package com.tapjoy.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings of the library, by name.
 */
public final class SettingsManager
{
	private static final SettingsManager INSTANCE = new SettingsManager();

	private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<String, Object>();

	public static SettingsManager getInstance()
	{
		return INSTANCE;
	}

	public void set(final String name, final Object value)
	{
		// ConcurrentHashMap rejects null, so a null name or value throws.
		this.values.put(name, value);
	}

	/** The setting when it holds a boolean, else defaultValue. */
	public boolean getBoolean(final String name, final boolean defaultValue)
	{
		Object value = this.values.get(name);
		// A value of another type, such as the string "true", yields defaultValue.
		return value instanceof Boolean ? (Boolean) value : defaultValue;
	}
}
