package com.tapjoy.cache;

final class Util
{
	/** Throws unless offset and byteCount lie within size. */
	static void checkOffsetAndCount(final long size, final long offset, final long byteCount)
	{
		// The OR is negative when either value is; size - offset avoids overflowing offset +
		// byteCount.
		if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount)
		{
			throw new ArrayIndexOutOfBoundsException(
				String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
		}
	}
}
