package com.tapjoy.cache;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * The events waiting to be sent, kept in a file so that they outlive the process.
 */
final class EventQueue
{
	/** Guards events; it is the queue itself. */
	final Object lock = this;
	/**
	 * Not final, since recover replaces it; read it only under the lock.
	 */
	IndexedQueue events = new IndexedQueue();
	private final File file;

	EventQueue(final File dir)
	{
		// Without a directory the queue lives only in memory, and load and flush do nothing.
		this.file = dir != null ? new File(dir, "events") : null;
		// Runs in the constructor, before any other thread can see the queue.
		load();
	}

	/** Reads the stored events; lines that cannot be read are dropped. */
	private void load()
	{
		if (this.file == null || !this.file.exists())
		{
			return;
		}
		BufferedReader reader = null;
		try
		{
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(this.file), StandardCharsets.UTF_8));
			// One event per line, as flush writes them.
			for (String line = reader.readLine(); line != null; line = reader.readLine())
			{
				try
				{
					this.events.add(TrackedEvent.fromJson(new JSONObject(line)));
				}
				catch (final Exception e)
				{
					// A bad line is reported and skipped, so the rest still load.
					ErrorReporter.report(e);
				}
			}
		}
		catch (final Exception e)
		{
			ErrorReporter.report(e);
		}
		finally
		{
			Closer.closeQuietly(reader);
		}
	}

	/** Replaces the events in memory with those last stored. */
	synchronized void recover()
	{
		this.events = new IndexedQueue();
		load();
	}

	/** Stores the events, one JSON object a line. */
	synchronized void flush()
	{
		if (this.file == null)
		{
			return;
		}
		// Writing to a temporary file and then renaming keeps the stored file whole if writing
		// stops midway.
		File temp = new File(this.file.getPath() + ".tmp");
		Writer writer = null;
		try
		{
			writer = new OutputStreamWriter(new FileOutputStream(temp), StandardCharsets.UTF_8);
			for (Object event : this.events)
			{
				writer.write(((TrackedEvent) event).toJson().toString());
				writer.write('\n');
			}
			// Closed before the rename, so every event is written out first.
			writer.close();
			// Set to null so the finally block does not close it a second time.
			writer = null;
			if (!temp.renameTo(this.file))
			{
				throw new java.io.IOException("cannot replace " + this.file);
			}
		}
		catch (final Exception e)
		{
			ErrorReporter.report(e);
		}
		finally
		{
			Closer.closeQuietly(writer);
		}
	}

	synchronized int size()
	{
		return this.events.size();
	}

	synchronized boolean isEmpty()
	{
		return this.events.size() == 0;
	}

	synchronized TrackedEvent get(final int index)
	{
		return (TrackedEvent) this.events.get(index);
	}

	/** Drops the first count events, here and in the file. */
	synchronized void remove(final int count)
	{
		// A count larger than the size removes every event.
		this.events.removeFirst(count);
		flush();
	}
}
