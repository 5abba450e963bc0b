/*
 * Holds the type, name and optional detail of an earlier event in final fields and converts them
 * to and from JSON. LastEventState is the mutable counterpart, and build copies it into a new
 * instance.
 */
package com.tapjoy.cache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Summary of the event tracked before another one.
 */
final class PreviousEvent
{
	final EventType type;
	final String name;
	final String detail;

	PreviousEvent(final EventType type, final String name, final String detail)
	{
		this.type = type;
		this.name = name;
		this.detail = detail;
	}

	JSONObject toJson() throws JSONException
	{
		// putOpt leaves detail out when it is null.
		return new JSONObject().put("type", this.type.name()).put("name", this.name).putOpt("detail", this.detail);
	}

	static PreviousEvent fromJson(final JSONObject json)
	{
		if (json == null)
		{
			return null;
		}
		// A missing type gives an empty string, which makes valueOf throw. A null default keeps an
		// absent name or detail null.
		return new PreviousEvent(EventType.valueOf(json.optString("type")), json.optString("name", null),
			json.optString("detail", null));
	}

	/** The last event an EventTracker saw. */
	static final class LastEventState
	{
		EventType type;
		String name;
		String detail;

		PreviousEvent build()
		{
			return new PreviousEvent(this.type, this.name, this.detail);
		}
	}
}
