package com.tapjoy.cache;

/**
 * What ImageProbe found in image data.
 */
public final class ImageInfo
{
	/** Data kept as it is: GIF, whose frames a bitmap cannot hold, or an unknown format. */
	public static final int FORMAT_RAW = 0;
	public static final int FORMAT_PNG = 1;
	public static final int FORMAT_JPEG = 2;
	public static final int FORMAT_WEBP = 3;

	/**
	 * One of the FORMAT_ constants, with FORMAT_RAW for anything unrecognised.
	 */
	public final int format;

	ImageInfo(final int format)
	{
		this.format = format;
	}
}
