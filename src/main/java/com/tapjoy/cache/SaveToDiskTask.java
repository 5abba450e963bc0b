/*
 * Copies the stream into a temporary file beside the cache file named for the URL, stamps it with
 * its expiry and renames it into place. The cache file thus appears only once it is fully written.
 * Nothing is written while the cache has no directory.
 */
package com.tapjoy.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Writes downloaded data into the disk cache, to expire after max-age seconds.
 */
final class SaveToDiskTask implements Runnable
{
	final DiskCache cache;
	final URL url;
	final InputStream data;
	final long maxAgeSeconds;

	SaveToDiskTask(final DiskCache cache, final URL url, final InputStream data, final long maxAgeSeconds)
	{
		this.cache = cache;
		this.url = url;
		this.data = data;
		this.maxAgeSeconds = maxAgeSeconds;
	}

	@Override
	public final void run()
	{
		File file = this.cache.fileFor(this.url);
		if (file == null)
		{
			return;
		}
		File temp = new File(file.getPath() + ".tmp");
		OutputStream output = null;
		try
		{
			file.getParentFile().mkdirs();
			output = new FileOutputStream(temp);
			Streams.copy(this.data, output);
			output.close();
			output = null;
			// Expiry is now plus maxAgeSeconds in milliseconds: 60 seconds gives now plus 60000.
			// It is set before the rename so that the cache file never appears without it.
			if (!temp.setLastModified(System.currentTimeMillis() + this.maxAgeSeconds * 1000L) || !temp.renameTo(file))
			{
				throw new IOException("cannot store " + file);
			}
		}
		catch (final IOException e)
		{
			// Removes a partly written or unrenamed temporary file.
			temp.delete();
			ErrorReporter.report(e);
		}
		finally
		{
			Closer.closeQuietly(output);
		}
	}
}
