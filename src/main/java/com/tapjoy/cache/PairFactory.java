package com.tapjoy.cache;

/**
 * Reads a KeyValuePair from an object with "key" and "value" fields; other fields are skipped.
 */
final class PairFactory implements Deserializer
{
	@Override
	public final Object create(final JsonReader reader)
	{
		reader.beginObject();
		// A missing field stays null, so the pair may hold a null key or value.
		String key = null;
		String value = null;
		while (reader.hasNext())
		{
			final String name = reader.nextName();
			if ("key".equals(name))
			{
				// A repeated field overwrites the earlier one.
				key = reader.nextString();
			}
			else if ("value".equals(name))
			{
				value = reader.nextString();
			}
			else
			{
				reader.skipValue();
			}
		}
		reader.endObject();
		return new KeyValuePair(key, value);
	}
}
