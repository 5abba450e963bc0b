package com.tapjoy.cache;

/**
 * Bytes held in a ring of segments, read from the head and written at the tail.
 */
final class Buffer
{
	Segment head;
	long size;

	/** The tail segment, or a new one after it when it has fewer than minimumCapacity bytes free. */
	Segment writableSegment(final int minimumCapacity)
	{
		if (this.head == null)
		{
			this.head = SegmentPool.take();
			return this.head;
		}
		// In the ring, the head's predecessor is the tail.
		Segment tail = this.head.preceding;
		// A tail without enough free room gets a fresh segment pushed after it, which becomes the
		// new tail.
		if (tail.limit + minimumCapacity > Segment.SIZE)
		{
			tail = tail.push(SegmentPool.take());
		}
		return tail;
	}
}
