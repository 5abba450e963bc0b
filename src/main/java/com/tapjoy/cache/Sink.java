package com.tapjoy.cache;

import java.io.IOException;

/**
 * Receives bytes from a Buffer.
 */
interface Sink
{
	void write(Buffer source, long byteCount) throws IOException;

	void flush() throws IOException;

	void close() throws IOException;
}
