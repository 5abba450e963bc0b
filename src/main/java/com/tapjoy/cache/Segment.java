package com.tapjoy.cache;

/**
 * A piece of a Buffer: bytes from pos up to limit are readable, from limit up to SIZE writable.
 * The segments of a buffer form a ring.
 */
final class Segment
{
	static final int SIZE = 8192;

	final byte[] data = new byte[SIZE];
	int pos;
	int limit;
	/**
	 * A lone segment is a ring of its own, pointing to itself both ways.
	 */
	Segment following = this;
	Segment preceding = this;

	/** Takes this segment out of its ring; returns the one that followed it, or null if none. */
	Segment next()
	{
		// A segment alone in its ring has no follower, so null is returned.
		Segment result = this.following != this ? this.following : null;
		this.preceding.following = this.following;
		this.following.preceding = this.preceding;
		// Reset so the removed segment is a ring of its own again.
		this.following = this;
		this.preceding = this;
		return result;
	}

	/** Puts segment right after this one and returns it. */
	Segment push(final Segment segment)
	{
		segment.preceding = this;
		segment.following = this.following;
		this.following.preceding = segment;
		this.following = segment;
		return segment;
	}
}
