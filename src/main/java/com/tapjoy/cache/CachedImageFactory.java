/*
 * Deserializer that builds a CachedImage from a JSON reader; it serves as CachedImage.FACTORY.
 */
package com.tapjoy.cache;

import java.net.MalformedURLException;

/**
 * Parses cached images.
 */
final class CachedImageFactory implements Deserializer
{
	@Override
	public final Object create(final JsonReader reader) throws JsonException, MalformedURLException
	{
		return new CachedImage(reader);
	}
}
