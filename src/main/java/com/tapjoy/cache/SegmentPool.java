/*
 * Free segments form one ring headed by free. take unlinks the head, and recycle resets a
 * segment's positions before linking it in, until eight are kept.
 */
package com.tapjoy.cache;

/**
 * Keeps emptied segments for reuse, up to 64 KiB of them.
 */
final class SegmentPool
{
	private static final int MAX_SEGMENTS = 8;
	private static Segment free;
	private static int count;

	static synchronized Segment take()
	{
		if (free == null)
		{
			return new Segment();
		}
		Segment segment = free;
		// next returns null when the head was the only segment, which empties the pool.
		free = segment.next();
		--count;
		return segment;
	}

	static synchronized void recycle(final Segment segment)
	{
		if (count >= MAX_SEGMENTS)
		{
			return;
		}
		segment.pos = 0;
		segment.limit = 0;
		if (free == null)
		{
			free = segment;
		}
		else
		{
			free.push(segment);
		}
		++count;
	}
}
