package com.tapjoy.cache;

import android.content.SharedPreferences;

/**
 * A value stored under one key of some preferences.
 */
public abstract class Preference
{
	final SharedPreferences preferences;
	final String key;

	Preference(final SharedPreferences preferences, final String key)
	{
		this.preferences = preferences;
		this.key = key;
	}
}
