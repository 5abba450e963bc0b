/*
 * Wraps the platform android.util.JsonReader over a string with the same token-by-token calls,
 * turning each IOException into the unchecked JsonException so that deserializers need not declare
 * it. Callers must follow the JSON structure: beginObject before nextName, one value read or
 * skipped per name, and endObject once hasNext turns false.
 */
package com.tapjoy.cache;

import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Reads JSON one token at a time; read failures surface as JsonException.
 */
public final class JsonReader
{
	private final android.util.JsonReader reader;

	public JsonReader(final String json)
	{
		this.reader = new android.util.JsonReader(new StringReader(json));
		// a bare value, such as a URL string, is a whole document too
		this.reader.setLenient(true);
	}

	public JsonToken peek()
	{
		try
		{
			// Tokens are mapped by constant name, so JsonToken must keep exactly the platform
			// enum's constant names or valueOf throws.
			return JsonToken.valueOf(this.reader.peek().name());
		}
		catch (final IOException e)
		{
			throw new JsonException(e);
		}
	}

	public void beginObject()
	{
		try
		{
			this.reader.beginObject();
		}
		catch (final IOException e)
		{
			throw new JsonException(e);
		}
	}

	public void endObject()
	{
		try
		{
			this.reader.endObject();
		}
		catch (final IOException e)
		{
			throw new JsonException(e);
		}
	}

	public boolean hasNext()
	{
		try
		{
			return this.reader.hasNext();
		}
		catch (final IOException e)
		{
			throw new JsonException(e);
		}
	}

	public String nextName()
	{
		try
		{
			return this.reader.nextName();
		}
		catch (final IOException e)
		{
			throw new JsonException(e);
		}
	}

	public String nextString()
	{
		try
		{
			return this.reader.nextString();
		}
		catch (final IOException e)
		{
			throw new JsonException(e);
		}
	}

	public int nextInt()
	{
		try
		{
			return this.reader.nextInt();
		}
		catch (final IOException e)
		{
			throw new JsonException(e);
		}
	}

	public URL nextUrl() throws MalformedURLException
	{
		// A string that is not a URL throws MalformedURLException, not JsonException.
		return new URL(nextString());
	}

	public void skipValue()
	{
		try
		{
			this.reader.skipValue();
		}
		catch (final IOException e)
		{
			throw new JsonException(e);
		}
	}
}
