/*
 * Compares fixed byte signatures, at set offsets, against the data last given through setData. PNG
 * is checked first, then JPEG, then WebP, and anything else is reported as raw.
 */
package com.tapjoy.cache;

import java.nio.charset.StandardCharsets;

/**
 * Tells the format of image data from its first bytes.
 */
final class ImageProbe
{
	/**
	 * Empty until setData is called, so getInfo then reports raw.
	 */
	private byte[] data = new byte[0];

	void setData(final byte[] data)
	{
		this.data = data;
	}

	ImageInfo getInfo()
	{
		if (startsWith(0, new byte[] {(byte) 0x89, 'P', 'N', 'G'}))
		{
			return new ImageInfo(ImageInfo.FORMAT_PNG);
		}
		if (startsWith(0, new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}))
		{
			return new ImageInfo(ImageInfo.FORMAT_JPEG);
		}
		if (startsWith(0, "RIFF".getBytes(StandardCharsets.US_ASCII)) && startsWith(8, "WEBP".getBytes(StandardCharsets.US_ASCII)))
		{
			return new ImageInfo(ImageInfo.FORMAT_WEBP);
		}
		return new ImageInfo(ImageInfo.FORMAT_RAW);
	}

	private boolean startsWith(final int offset, final byte[] magic)
	{
		// Data too short for the signature at that offset cannot match, and this check keeps the
		// loop inside the array. The WebP check therefore needs at least 12 bytes.
		if (this.data.length < offset + magic.length)
		{
			return false;
		}
		for (int i = 0; i < magic.length; ++i)
		{
			if (this.data[offset + i] != magic[i])
			{
				return false;
			}
		}
		return true;
	}
}
