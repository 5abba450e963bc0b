package com.tapjoy.cache;

import java.net.MalformedURLException;

/**
 * Builds one object from JSON.
 */
public interface Deserializer
{
	/**
	 * Malformed input surfaces as JsonException, and a bad URL as MalformedURLException.
	 */
	Object create(JsonReader reader) throws JsonException, MalformedURLException;
}
