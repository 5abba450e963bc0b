package com.tapjoy.cache;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Tracks a cached image and loads it from memory, disk or network.
 */
public final class CachedImage
{
	public URL url;
	public Bitmap bitmap;
	public byte[] bytes;
	public ImageInfo imageInfo;

	/** Global Image cache. */
	private static final Cache IMAGE_CACHE;

	/** JSON factory. */
	public static final Deserializer FACTORY;

	static
	{
		LruCache lruCache = new LruCache();
		Cache cache = lruCache;
		// LruCache is not a ThreadSafeCache, so the cache is always wrapped in SynchronizedCache
		// here.
		IMAGE_CACHE = !(cache instanceof ThreadSafeCache) ? new SynchronizedCache(lruCache) : cache;
		FACTORY = new CachedImageFactory();
	}

	public CachedImage(final URL url)
	{
		this.url = url;
	}

	CachedImage(final JsonReader reader) throws JsonException, MalformedURLException
	{
		// Accepts either a bare URL string or an object whose "url" field holds it; other fields
		// are skipped.
		if (reader.peek() == JsonToken.STRING)
		{
			this.url = reader.nextUrl();
		}
		else
		{
			reader.beginObject();
			while (reader.hasNext())
			{
				String name = reader.nextName();
				if ("url".equals(name))
				{
					this.url = reader.nextUrl();
				}
				else
				{
					reader.skipValue();
				}
			}
			reader.endObject();
		}
	}

	public final boolean hasData()
	{
		return this.bitmap != null || this.bytes != null;
	}

	/**
	 * Reads data and either keeps the raw bytes or decodes the bitmap,
	 * depending on the probed image info.
	 */
	private ByteArrayInputStream readAndDecode(final InputStream input) throws IOException
	{
		// read entire image data
		final ByteArrayOutputStream output = new ByteArrayOutputStream();
		Streams.copy(input, output);
		output.close();
		byte[] data = output.toByteArray();

		final ByteArrayInputStream reader = new ByteArrayInputStream(data);
		ImageProbe probe = new ImageProbe();
		probe.setData(data);
		ImageInfo info = probe.getInfo();

		// Format 0 keeps the raw bytes and image info; any other format is decoded to a bitmap.
		if (info.format == 0)
		{
			// keep the raw bytes
			this.bytes = data;
			this.imageInfo = info;
		}
		else
		{
			// decode the bitmap
			this.bitmap = BitmapDecoder.decode(reader);
			// Rewinds the stream so the caller can write the full data to disk.
			reader.reset();
		}
		return reader;
	}

	public final void load() throws IOException
	{
		// external cache enabled?
		boolean imageCacheEnabled =
			SettingsManager.getInstance().getBoolean("mm_external_cache_enabled", true);
		if (!imageCacheEnabled)
		{
			// memory cache will do
			this.bitmap = (Bitmap) IMAGE_CACHE.get(this.url);
			if (this.bitmap != null)
			{
				// got it from mem
				return;
			}
		}
		if (imageCacheEnabled)
		{
			File file = DiskCache.instance.getFile(this.url);
			// find it?
			if (file != null)
			{
				InputStream input = null;
				try
				{
					input = new FileInputStream(file);
					readAndDecode(input);
				}
				catch (final IOException e)
				{
					// decoding error
				}
				finally
				{
					Closer.closeQuietly(input);
				}
				// An IOException above is swallowed; success is judged only by whether data was
				// loaded.
				if (this.hasData())
				{
					// got it - don't cache in file system since it is already there
					if (!imageCacheEnabled)
					{
						final Bitmap bitmap = this.bitmap;
						// only cache the bitmap, and only when we have loaded it
						if (bitmap != null)
						{
							IMAGE_CACHE.put(this.url, bitmap);
						}
					}
					return;
				}
				else
				{
					// delete the file that could not be decoded and retry with network
					file.delete();
				}
			}
		}

		// load from the network
		URLConnection connection = Connections.open(this.url);

		// determine max-age
		long maxAgeInMs = 0;
		String cacheControl = connection.getHeaderField("Cache-Control");
		if (!Strings.isEmpty(cacheControl))
		{
			String[] values = cacheControl.split(",");
			for (String value : values)
			{
				value = value.trim();
				if (value.startsWith("max-age="))
				{
					// Skips the 8 characters of "max-age="; the first such directive decides, and
					// a bad number leaves 0.
					String maxAge = value.substring(8);
					try
					{
						// The parsed value is in seconds despite the variable name; "max-age=3600"
						// yields 3600.
						maxAgeInMs = Long.parseLong(maxAge);
						break;
					}
					catch (final NumberFormatException e)
					{
						break;
					}
				}
			}
		}

		// load bytes + decode
		final InputStream input = connection.getInputStream();
		final ByteArrayInputStream stream;
		try
		{
			stream = this.readAndDecode(input);
		}
		finally
		{
			Closer.closeQuietly(input);
		}

		// save in file system
		if (DiskCache.isCacheable(maxAgeInMs) && imageCacheEnabled && this.hasData())
		{
			final DiskCache diskCache = DiskCache.instance;
			final URL url = this.url;
			if (diskCache.directory != null)
			{
				// Writing happens on the disk cache's executor, and only when a directory exists.
				diskCache.executor.submit(new SaveToDiskTask(diskCache, url, stream, maxAgeInMs));
			}
		}

		// save in memory
		if (!imageCacheEnabled)
		{
			final Bitmap bitmap = this.bitmap;
			// only cache the bitmap, and only when we have loaded it
			if (bitmap != null)
			{
				IMAGE_CACHE.put(this.url, bitmap);
			}
		}
	}
}
