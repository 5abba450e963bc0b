/*
 * Saves the token in the shared preferences as not yet confirmed, stamped with the current time.
 * It then posts the token as a one-key JSON body, {"token": token}, with a callback that holds
 * both this checker and the token.
 */
package com.tapjoy.cache;

import android.content.Context;

import com.tapjoy.Dispatcher;

import org.json.JSONObject;

import java.util.Collections;

/**
 * Hands a token to the endpoint; it stays unconfirmed until the endpoint takes it.
 */
public final class TokenChecker
{
	final Context context;

	public TokenChecker(final Context context)
	{
		this.context = context;
	}

	public void check(final String token)
	{
		PrefsHandle prefs = Storage.getPrefs(this.context);
		prefs.store.setString(prefs.key, token);
		prefs.store.setBoolean(prefs.key, false);
		prefs.store.setLong(prefs.key, System.currentTimeMillis());
		String json = new JSONObject(Collections.singletonMap("token", token)).toString();
		Dispatcher.post(new Request(json, new TokenCheckCallback(this, token)));
	}
}
