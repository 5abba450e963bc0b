/*
 * Adapts an InputStream to the Source interface: each read fills at most the free space in the
 * Buffer's tail segment. It may therefore return fewer bytes than requested, and it returns -1 at
 * end of stream. Some AssertionErrors become IOExceptions.
 */
package com.tapjoy.cache;

import java.io.IOException;
import java.io.InputStream;

final class StreamSource implements Source
{
    final Timeout timeout;
    final InputStream stream;

    StreamSource(Timeout timeout, InputStream stream) {
        this.timeout = timeout;
        this.stream = stream;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        try {
            if (byteCount < 0L) {
                throw new IllegalArgumentException("byteCount < 0: " + byteCount);
            } else if (byteCount == 0L) {
                return 0L;
            } else {
                this.timeout.throwIfReached();
                // Requests a tail segment with room for at least one byte.
                Segment tail = sink.writableSegment(1);
                // With tail.limit 8000 and byteCount 1000, at most 192 bytes are read.
                int maxToCopy = (int) Math.min(byteCount, Segment.SIZE - tail.limit);
                int bytesRead = this.stream.read(tail.data, tail.limit, maxToCopy);
                if (bytesRead == -1) {
                    return -1L;
                } else {
                    // The segment limit and the buffer size grow together, so size stays in step
                    // with the bytes held.
                    tail.limit += bytesRead;
                    sink.size += bytesRead;
                    return bytesRead;
                }
            }
        } catch (AssertionError e) {
            if (AssertionUtil.isSpecificFailure(e)) {
                throw new IOException(e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final String toString() {
        return "source(" + this.stream + ")";
    }
}
