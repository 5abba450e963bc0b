/*
 * Reads one JSON object into an ItemRecord, taking the id, name, quantity and token fields and
 * skipping any other key.
 */
package com.tapjoy.cache;

/**
 * Factory for generating ItemRecord instances.
 */
final class ItemParser implements Deserializer
{
	@Override
	public final Object create(final JsonReader reader)
	{
		reader.beginObject();

		String id = null;
		String name = null;
		String token = null;
		// Quantity stays 1 when the object has no quantity key; absent string fields stay null.
		int quantity = 1;

		while (reader.hasNext())
		{
			final String key = reader.nextName();
			if ("id".equals(key))
			{
				id = reader.nextString();
			}
			else if ("name".equals(key))
			{
				name = reader.nextString();
			}
			else if ("quantity".equals(key))
			{
				quantity = reader.nextInt();
			}
			else if ("token".equals(key))
			{
				token = reader.nextString();
			}
			else
			{
				reader.skipValue();
			}
		}
		reader.endObject();

		return new ItemRecord(id, name, quantity, token);
	}
}
