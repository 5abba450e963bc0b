package com.tapjoy.cache;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The top-level event sender.
 */
public final class EventUploader implements Runnable
{
	private final Thread worker;
	private final Object lock;
	final EventQueue store;
	BatchSender sender;
	private boolean flushRequested;

	public EventUploader(final File dir)
	{
		this.store = new EventQueue(dir);
		// The store doubles as the wait/notify monitor, so appending events under the store lock
		// and signalling share one monitor.
		this.lock = this.store;
		// The worker starts at once; flushing waits until a sender is attached.
		this.worker = new Thread(this, "5Rocks");
		this.worker.start();
	}

	public final void flushIfPending()
	{
		if (this.sender != null && !this.store.isEmpty())
		{
			setFlushRequested(true);
		}
	}

	/**
	 * Sets the flag and wakes the worker; passing false still wakes it so it can re-check the
	 * delay.
	 */
	final void setFlushRequested(final boolean flushRequested)
	{
		synchronized (this.lock)
		{
			this.flushRequested = flushRequested;
			this.lock.notify();
		}
	}

	@Override
	public final void run()
	{
		try
		{
			restart: while (true)
			{
				long flushDelay = 0;
				while (true)
				{
					EventBatch batch = null;
					// find the next batch to send, or wait until there is one
					while (batch == null)
					{
						if (this.sender != null && this.store.size() > 0 && flushDelay <= 0)
						{
							// check for saturation on the queue
							if (this.store.size() > 10000)
							{
								// Keeps at most 10000 events by dropping the excess; with 10250
								// queued, 250 are removed.
								this.store.remove(this.store.size() - 10000);
							}
							TrackedEvent top = this.store.get(0);
							if (top != null)
							{
								// wait for metadata
								if (top.metadata != null && top.metadata.identifier == null)
								{
									// Each wait is capped at 3 seconds so a missing latch release
									// cannot stall uploading.
									StartupLatches.metadataLatch.await(3, TimeUnit.SECONDS);
								}
								if (!Platform.isSynced())
								{
									StartupLatches.clockLatch.await(3, TimeUnit.SECONDS);
								}
								// determine time to flush
								final long FLUSH_DELAY = 60000;
								// Sending is deferred only for a small queue (under 100), no flush
								// request, a non-APP head event, and a head time not in the
								// future.
								if (!this.flushRequested && top.type != EventType.APP && this.store.size() < 100
									&& top.time <= System.currentTimeMillis())
								{
									// Waits until 60 s after the head event's time, clamped to 0
									// to 60000 ms; an event 45 s old gives a 15000 ms delay.
									flushDelay = Math.min(Math.max(top.time + FLUSH_DELAY - System.currentTimeMillis(), 0),
										FLUSH_DELAY);
								}
								else
								{
									flushDelay = 0;
								}
								// only build a batch once the delay has run out
								if (flushDelay <= 0)
								{
									batch = new EventBatch();
									batch.add(top);
									// batch up to 100 events
									for (int i = 1; i < 100 && i < this.store.size(); ++i)
									{
										TrackedEvent next = this.store.get(i);
										// stop when out of events or the batch rejects the event
										if (next == null || !batch.add(next))
										{
											break;
										}
									}
								}
								// Loops back: a built batch ends the search, otherwise the loop
								// falls to the wait below.
								continue;
							}
						}
						this.store.flush();
						if (flushDelay > 0)
						{
							// wait for something to happen for a little while
							synchronized (this.lock)
							{
								this.flushRequested = false;
								// Wakes early on a flush request, then restarts the search from
								// scratch.
								this.lock.wait(flushDelay);
							}
							continue restart;
						}
						// wait until there is something to send
						synchronized (this.lock)
						{
							this.flushRequested = false;
							// on empty or no sender attached, sleep
							if (this.sender == null || this.store.isEmpty())
							{
								// Sleeps indefinitely; only setFlushRequested notifies this
								// monitor.
								this.lock.wait();
							}
						}
						continue restart;
					}
					// send
					try
					{
						this.sender.send(batch);
						// Events are removed only after a successful send, so a failed batch stays
						// at the head for retry.
						this.store.remove(batch.size());
						continue;
					}
					catch (final Exception e)
					{
					}
					// retry after five minutes
					// A failed send delays the next attempt by 300000 ms (5 minutes).
					flushDelay = 300000;
				}
			}
		}
		catch (final Exception e)
		{
			// the worker stops
		}
	}
}
