/*
 * Adapts an OutputStream to the Sink interface: write drains bytes from the Buffer's head segments
 * into the stream, checks the timeout before each segment and recycles emptied segments. Checked
 * exceptions escape undeclared through a generic rethrow.
 */
package com.tapjoy.cache;

import java.io.IOException;
import java.io.OutputStream;

final class StreamSink implements Sink
{
    final Timeout timeout;
    final OutputStream stream;

    StreamSink(Timeout timeout, OutputStream stream) {
        this.timeout = timeout;
        this.stream = stream;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            Util.checkOffsetAndCount(source.size, 0L, byteCount);

            while(byteCount > 0L) {
                this.timeout.throwIfReached();
                Segment head = source.head;
                // Copies no more than the head segment holds: with pos 100, limit 300 and
                // byteCount 500, it copies 200, then moves to the next segment.
                int toCopy = (int)Math.min(byteCount, head.limit - head.pos);
                this.stream.write(head.data, head.pos, toCopy);
                head.pos += toCopy;
                byteCount -= toCopy;
                source.size -= toCopy;
                if(head.pos == head.limit) {
                    source.head = head.next();
                    SegmentPool.recycle(head);
                }
            }
        } catch (Throwable ve) {
            throw sneakyRethrow(ve);
        }
    }

    @Override
    public final void close() {
        try {
            this.stream.close();
        } catch (Throwable ve) {
            throw sneakyRethrow(ve);
        }
    }

    @Override
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public final String toString() {
        return "sink(" + this.stream + ")";
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown undeclared, and the return type
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
