/*
 * Holds one tracked event as a fixed snapshot of an EventBuilder and converts it to and from JSON.
 * Events made by EventBuilder.build carry application metadata and no stored identifier. Events
 * rebuilt by fromJson have no metadata but keep the identifier found in the JSON, so toJson writes
 * whichever of the two is present. fromJson reads back the keys that toJson writes, which lets a
 * queued event be stored as JSON and sent later.
 */
package com.tapjoy.cache;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One tracked event, as it is queued, stored and sent.
 */
public final class TrackedEvent
{
	/** Application metadata; null for events read back from storage. */
	final AppInfo metadata;
	/** Identifier stored with an event read back from storage. */
	private final String storedIdentifier;
	final EventType type;
	final String name;
	final long time;
	final long systemTime;
	final long elapsedRealtime;
	final String device;
	final String user;
	final Map<String, String> properties;
	final int sequence;
	final PreviousEvent previous;
	final String detail;
	final String activityName;
	final int sessionCount;
	final long activityLength;
	final long totalTime;
	final List<CounterEntry> counters;

	/**
	 * Fields are taken from the builder by reference, so the properties map and the counters list
	 * are the builder's own objects, not copies.
	 */
	private TrackedEvent(final EventBuilder builder, final String storedIdentifier)
	{
		this.metadata = builder.app;
		this.storedIdentifier = storedIdentifier;
		this.type = builder.type;
		this.name = builder.name;
		this.time = builder.time;
		this.systemTime = builder.systemTime;
		this.elapsedRealtime = builder.elapsedRealtime;
		this.device = builder.device;
		this.user = builder.user;
		this.properties = builder.properties;
		this.sequence = builder.sequence;
		this.previous = builder.previous;
		this.detail = builder.detail;
		this.activityName = builder.activityName;
		this.sessionCount = builder.sessionCount;
		this.activityLength = builder.activityLength;
		this.totalTime = builder.totalTime;
		this.counters = builder.counters;
	}

	JSONObject toJson() throws JSONException
	{
		JSONObject json = new JSONObject();
		// putOpt skips null values, so the key is left out when there is neither metadata nor a
		// stored identifier.
		json.putOpt("identifier", this.metadata != null ? this.metadata.identifier : this.storedIdentifier);
		// The enum is written by its name so that EventType.valueOf in fromJson can restore it.
		json.put("type", this.type.name()).putOpt("name", this.name).put("time", this.time);
		json.put("systemTime", this.systemTime).put("elapsedRealtime", this.elapsedRealtime);
		json.putOpt("device", this.device).putOpt("user", this.user);
		if (this.properties != null)
		{
			json.put("properties", new JSONObject(this.properties));
		}
		json.put("sequence", this.sequence).putOpt("detail", this.detail);
		if (this.previous != null)
		{
			json.put("previous", this.previous.toJson());
		}
		json.putOpt("activityName", this.activityName).put("sessionCount", this.sessionCount);
		json.put("activityLength", this.activityLength).put("totalTime", this.totalTime);
		// Counters are always written, as {} when the list is empty, because fromJson requires the
		// key. A later counter with the same name replaces an earlier one in this object.
		JSONObject counters = new JSONObject();
		for (CounterEntry counter : this.counters)
		{
			counters.put(counter.name, counter.value);
		}
		return json.put("counters", counters);
	}

	static TrackedEvent fromJson(final JSONObject json) throws JSONException
	{
		EventBuilder builder = new EventBuilder();
		// getString throws JSONException if "type" is missing, and valueOf throws
		// IllegalArgumentException for a name that is not a constant, so "type" and "time" are the
		// only keys a stored event must have besides "counters".
		builder.type = EventType.valueOf(json.getString("type"));
		// A null fallback keeps absent string keys null, matching the nulls that putOpt left out.
		// Absent numbers fall back to 0 through optLong and optInt.
		builder.name = json.optString("name", null);
		builder.time = json.getLong("time");
		builder.systemTime = json.optLong("systemTime");
		builder.elapsedRealtime = json.optLong("elapsedRealtime");
		builder.device = json.optString("device", null);
		builder.user = json.optString("user", null);
		JSONObject properties = json.optJSONObject("properties");
		if (properties != null)
		{
			builder.properties = new HashMap<String, String>();
			for (Iterator<String> keys = properties.keys(); keys.hasNext();)
			{
				String key = keys.next();
				// Each property value is read back as a string, mirroring the Map<String, String>
				// that toJson wrote as an object.
				builder.properties.put(key, properties.getString(key));
			}
		}
		builder.sequence = json.optInt("sequence");
		builder.detail = json.optString("detail", null);
		builder.previous = PreviousEvent.fromJson(json.optJSONObject("previous"));
		builder.activityName = json.optString("activityName", null);
		builder.sessionCount = json.optInt("sessionCount");
		builder.activityLength = json.optLong("activityLength");
		builder.totalTime = json.optLong("totalTime");
		// getJSONObject throws if "counters" is absent. toJson always writes it, even when empty.
		JSONObject counters = json.getJSONObject("counters");
		for (Iterator<String> keys = counters.keys(); keys.hasNext();)
		{
			String key = keys.next();
			builder.counters.add(new CounterEntry(key, counters.getLong(key)));
		}
		// The identifier from the JSON becomes storedIdentifier, since an event read back from
		// storage has no metadata to supply one.
		return new TrackedEvent(builder, json.optString("identifier", null));
	}

	/** Collects the values of an event before it is built. */
	public static final class EventBuilder
	{
		AppInfo app;
		EventType type;
		String name;
		long time;
		long systemTime;
		long elapsedRealtime;
		String device;
		String user;
		Map<String, String> properties;
		int sequence;
		PreviousEvent previous;
		public String detail;
		String activityName;
		int sessionCount;
		long activityLength;
		long totalTime;
		/**
		 * The list is created here and only added to, so every built event has a non-null counters
		 * list for toJson to iterate.
		 */
		final List<CounterEntry> counters = new ArrayList<CounterEntry>();

		TrackedEvent build()
		{
			// A freshly built event has no stored identifier, so its identifier must come from the
			// app metadata.
			return new TrackedEvent(this, null);
		}
	}
}
