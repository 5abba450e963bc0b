package com.tapjoy.cache;

import java.io.File;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloaded data kept in files until it expires. A file's modification time is its expiry
 * time.
 */
public final class DiskCache
{
	public static final DiskCache instance = new DiskCache();

	/** Where files are kept; nothing is cached on disk while it is null. */
	public volatile File directory;
	/** Writes files one at a time, off the caller's thread. */
	final ExecutorService executor = Executors.newSingleThreadExecutor();

	/** Data with a max-age of 0 seconds or less is not kept. */
	static boolean isCacheable(final long maxAgeSeconds)
	{
		return maxAgeSeconds > 0;
	}

	/** The unexpired file kept for url, or null; an expired file is deleted. */
	File getFile(final URL url)
	{
		File file = fileFor(url);
		if (file == null || !file.exists())
		{
			return null;
		}
		// A file is expired once its expiry time is at or before now. One stamped with the current
		// millisecond already counts as expired.
		if (file.lastModified() <= System.currentTimeMillis())
		{
			file.delete();
			return null;
		}
		return file;
	}

	File fileFor(final URL url)
	{
		// Read once, so a concurrent reset to null cannot slip between the check and the use.
		File directory = this.directory;
		if (directory == null)
		{
			return null;
		}
		try
		{
			// The name is the hex SHA-1 of the whole URL, so equal URLs share one file.
			byte[] digest = MessageDigest.getInstance("SHA-1").digest(url.toString().getBytes(StandardCharsets.UTF_8));
			// %040x pads the name to 40 hex digits, keeping the leading zeros of a digest that
			// starts with 0x00.
			return new File(directory, String.format("%040x", new BigInteger(1, digest)));
		}
		catch (final NoSuchAlgorithmException e)
		{
			// Every Java platform is required to provide SHA-1.
			throw Exceptions.propagate(e);
		}
	}
}
