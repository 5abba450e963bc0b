package com.tapjoy.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the library; a string, a boolean and a long may stand under the same name.
 */
final class Storage
{
	private final SharedPreferences preferences;

	private Storage(final SharedPreferences preferences)
	{
		this.preferences = preferences;
	}

	/** The stored token: its value, whether the endpoint confirmed it, and since when it waits. */
	static PrefsHandle getPrefs(final Context context)
	{
		// MODE_PRIVATE keeps the file to this application.
		return new PrefsHandle(new Storage(context.getSharedPreferences("tapjoy_cache", Context.MODE_PRIVATE)), "token");
	}

	String getString(final String name)
	{
		// Each type has its own suffix, so "token" as a string and as a boolean do not clash.
		return this.preferences.getString(name + ".string", null);
	}

	void setString(final String name, final String value)
	{
		// apply writes in the background, so a crash right after the call may lose the value.
		this.preferences.edit().putString(name + ".string", value).apply();
	}

	void setBoolean(final String name, final boolean value)
	{
		this.preferences.edit().putBoolean(name + ".boolean", value).apply();
	}

	void setLong(final String name, final long value)
	{
		this.preferences.edit().putLong(name + ".long", value).apply();
	}
}
