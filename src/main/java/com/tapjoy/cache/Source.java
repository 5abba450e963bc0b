package com.tapjoy.cache;

import java.io.IOException;

/**
 * Supplies bytes into a Buffer.
 */
interface Source
{
	/** Reads up to byteCount bytes; -1 at the end. */
	long read(Buffer sink, long byteCount) throws IOException;

	void close() throws IOException;
}
