/*
 * Checks StreamSource, StreamSink, Buffer and Streams.copy on in-memory streams. Reads fill the
 * buffer's segments, and writes drain exactly the bytes asked for, leaving a null head once empty.
 * A write larger than the buffer throws, and a deadline already past stops a read.
 */
package com.tapjoy.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InterruptedIOException;

public class StreamsTest {
    /**
     * Each byte is i*31 cut to a byte, a varying pattern rather than zeros, so the array compares
     * notice lost or misplaced data.
     */
    private static byte[] data(int length) {
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) {
            data[i] = (byte) (i * 31);
        }
        return data;
    }

    @Test
    public void sourceFillsSegmentsAndSinkDrainsThem() throws Exception {
        byte[] data = data(20000);
        Buffer buffer = new Buffer();
        StreamSource source = new StreamSource(new Timeout(0), new ByteArrayInputStream(data));
        // Asks for at most 5000 bytes per call until the source returns -1 at end of stream.
        while (source.read(buffer, 5000) != -1) {
        }
        assertEquals(20000, buffer.size);
        // The head segment is expected full at 8192 bytes even though each read asked for 5000.
        assertEquals(8192, buffer.head.limit);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamSink sink = new StreamSink(new Timeout(0), out);
        // Writing 12000 of the 20000 leaves 8000; writing those empties the buffer and drops the
        // head segment.
        sink.write(buffer, 12000);
        assertEquals(8000, buffer.size);
        sink.write(buffer, 8000);
        assertEquals(0, buffer.size);
        assertNull(buffer.head);
        assertArrayEquals(data, out.toByteArray());
    }

    @Test
    public void copyMovesEverything() throws Exception {
        byte[] data = data(30001);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Streams.copy(new ByteArrayInputStream(data), out);
        assertArrayEquals(data, out.toByteArray());
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void sinkRefusesMoreThanTheBufferHolds() throws Exception {
        Buffer buffer = new Buffer();
        new StreamSource(new Timeout(0), new ByteArrayInputStream(data(10))).read(buffer, 10);
        // The buffer holds 10 bytes, so asking to write 11 must throw
        // ArrayIndexOutOfBoundsException.
        new StreamSink(new Timeout(0), new ByteArrayOutputStream()).write(buffer, 11);
    }

    @Test(expected = InterruptedIOException.class)
    public void sourceStopsPastItsDeadline() throws Exception {
        // The other tests pass Timeout(0); here the deadline is one nanosecond before now, so the
        // read must throw InterruptedIOException.
        new StreamSource(new Timeout(System.nanoTime() - 1), new ByteArrayInputStream(data(10))).read(new Buffer(), 10);
    }
}
