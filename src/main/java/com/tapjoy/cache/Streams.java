package com.tapjoy.cache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class Streams
{
	/** Moves everything from input to output through a Buffer; neither stream is closed. */
	static void copy(final InputStream input, final OutputStream output) throws IOException
	{
		Buffer buffer = new Buffer();
		// A timeout of 0 means no deadline, so only an interrupt stops the copy.
		Source source = new StreamSource(new Timeout(0), input);
		Sink sink = new StreamSink(new Timeout(0), output);
		// Each read moves up to one segment, and the whole buffer then goes to the sink.
		while (source.read(buffer, Segment.SIZE) != -1)
		{
			sink.write(buffer, buffer.size);
		}
		sink.flush();
	}
}
