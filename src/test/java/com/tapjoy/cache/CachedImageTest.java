/*
 * Runs CachedImage.load against a local HTTP server and checks what DiskCache keeps of each
 * response. Before each test the server serves three paths: a PNG with a one-hour max-age, the
 * same PNG with no-cache and max-age=0, and non-image bytes under a .gif path with max-age=60.
 * Every request is counted in requests. DiskCache.instance.directory is pointed at an images
 * folder under the app cache folder. Disk writes are awaited through the cache's executor before
 * the disk is inspected.
 */
package com.tapjoy.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CachedImageTest {
    private HttpServer server;
    /**
     * Atomic because the server's handler thread increments it while the test thread reads it.
     */
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void serveImages() throws Exception {
        // A 3 by 2 image, so a decoded bitmap width of 3 shows the network bytes were really
        // decoded.
        BufferedImage image = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Port 0 lets the system pick a free port, which url reads back from the server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/image.png", png.toByteArray(), "max-age=3600");
        serve("/nocache.png", png.toByteArray(), "no-cache, max-age=0");
        serve("/anim.gif", "GIF89a-frames".getBytes(), "max-age=60");
        server.start();
        DiskCache.instance.directory = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images");
    }

    private void serve(String path, byte[] body, String cacheControl) {
        server.createContext(path, exchange -> {
            requests.incrementAndGet();
            exchange.getResponseHeaders().set("Cache-Control", cacheControl);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private URL url(String path) throws Exception {
        return new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
    }

    private static void awaitDiskWrites() throws Exception {
        // Waits up to 10 seconds for an empty task on the disk cache's executor, so the disk is
        // inspected only once that executor has reached this point.
        DiskCache.instance.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void loadsFromTheNetworkThenFromTheDiskCache() throws Exception {
        CachedImage first = new CachedImage(url("/image.png"));
        first.load();
        assertNotNull(first.bitmap);
        assertEquals(3, first.bitmap.getWidth());
        awaitDiskWrites();
        assertNotNull(DiskCache.instance.getFile(url("/image.png")));

        CachedImage second = new CachedImage(url("/image.png"));
        second.load();
        assertNotNull(second.bitmap);
        // The single request in total shows the second load came from the disk file, not from the
        // network.
        assertEquals(1, requests.get());
    }

    @Test
    public void keepsNothingOnDiskWithoutMaxAgeAndKeepsGifBytesRaw() throws Exception {
        new CachedImage(url("/nocache.png")).load();
        awaitDiskWrites();
        // With max-age=0 no file is kept, so the second load goes back to the server and the count
        // reaches 2.
        assertNull(DiskCache.instance.getFile(url("/nocache.png")));
        new CachedImage(url("/nocache.png")).load();
        assertEquals(2, requests.get());

        CachedImage gif = new CachedImage(url("/anim.gif"));
        gif.load();
        // The gif bytes are not decoded into a bitmap; they are kept exactly as received and
        // marked FORMAT_RAW.
        assertNull(gif.bitmap);
        assertArrayEquals("GIF89a-frames".getBytes(), gif.bytes);
        assertEquals(ImageInfo.FORMAT_RAW, gif.imageInfo.format);
        awaitDiskWrites();
        File kept = DiskCache.instance.getFile(url("/anim.gif"));
        // The kept file's last-modified time must lie ahead of now: with max-age=60 it is expected
        // to be more than 50,000 ms in the future.
        assertTrue(kept.lastModified() > System.currentTimeMillis() + 50_000);
    }
}
