package com.tapjoy.cache;

/**
 * Marks the stored token as confirmed when the request completes and the token is unchanged.
 */
final class TokenCheckCallback implements Callback
{
	final TokenChecker owner;
	final String token;

	TokenCheckCallback(final TokenChecker owner, final String token)
	{
		this.owner = owner;
		this.token = token;
	}

	@Override
	public final void onStart(final Request request)
	{
	}

	@Override
	public final void onValue(final Request request, final Object result)
	{
		PrefsHandle prefs = Storage.getPrefs(owner.context);
		String preference = prefs.store.getString(prefs.key);
		// A token that changed since the request started is not marked confirmed.
		if (!token.equals(preference))
		{
			Object[] args =
			{
				token
			};
			return;
		}
		prefs.store.setBoolean(prefs.key, true);
		prefs.store.setLong(prefs.key, 0L);
	}
}
