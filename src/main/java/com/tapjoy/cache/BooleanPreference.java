/*
 * Wraps one boolean entry of SharedPreferences under a fixed key, reading it with a default of
 * false and writing it asynchronously through apply.
 */
package com.tapjoy.cache;

import android.content.SharedPreferences;

/**
 * A boolean preference.
 */
public final class BooleanPreference extends Preference
{
	private final boolean defaultValue;

	public BooleanPreference(final SharedPreferences prefs, final String key)
	{
		super(prefs, key);
		this.defaultValue = false;
	}

	public final void setValue(final boolean value)
	{
		this.preferences.edit().putBoolean(this.key, value).apply();
	}

	public final Boolean getValue()
	{
		return this.preferences.getBoolean(this.key, this.defaultValue);
	}
}
