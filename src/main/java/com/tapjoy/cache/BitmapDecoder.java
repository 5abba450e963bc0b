package com.tapjoy.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

final class BitmapDecoder
{
	/** The decoded bitmap, or null when the data is no image. */
	static Bitmap decode(final InputStream input)
	{
		// The stream is left open for the caller to close.
		return BitmapFactory.decodeStream(input);
	}
}
