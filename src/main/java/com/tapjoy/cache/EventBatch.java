package com.tapjoy.cache;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Events sent together in one request.
 */
final class EventBatch
{
	/** Largest request body, in characters of JSON. */
	private static final int MAX_LENGTH = 256 * 1024;

	private final List<String> events = new ArrayList<String>();
	/**
	 * Starts at 2 for the enclosing brackets of the JSON array.
	 */
	private int length = 2;

	/**
	 * Adds the event unless the request would grow past its limit; the first event is always
	 * taken.
	 */
	boolean add(final TrackedEvent event)
	{
		String json;
		try
		{
			json = event.toJson().toString();
		}
		catch (final JSONException e)
		{
			// An event that cannot be written as JSON is refused, the same as one that does not
			// fit.
			return false;
		}
		// Each event adds its length plus one for a comma. A single event larger than the limit
		// still goes alone.
		if (!this.events.isEmpty() && this.length + json.length() + 1 > MAX_LENGTH)
		{
			return false;
		}
		this.events.add(json);
		this.length += json.length() + 1;
		return true;
	}

	int size()
	{
		return this.events.size();
	}

	/** The request body: a JSON array of the events. */
	String toJson()
	{
		return "[" + String.join(",", this.events) + "]";
	}
}
