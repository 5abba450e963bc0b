/*
 * Exercises StartupLatches and EventTracker against a local /events endpoint whose response status
 * each test can switch. The handler parses each POST body as a JSON array and queues it in
 * batches, so a test can wait for what was posted. Before each test, StartupLatches.complete
 * receives the endpoint's URL. The second test first has posts fail. It then checks that a new
 * tracker on the same folder posts the kept event before the events it tracks itself.
 */
package com.tapjoy.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Startup, tracking and upload against an endpoint on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class EventUploadTest {
    private HttpServer server;
    /**
     * Blocking so tests can poll with a timeout until the server thread has queued a batch.
     */
    private final BlockingQueue<JSONArray> batches = new LinkedBlockingQueue<>();
    /**
     * Volatile because the server thread reads it while the test thread changes it between steps.
     */
    private volatile int status = 200;

    @Before
    public void startEndpoint() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/events", exchange -> {
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                try {
                    // A body that isn't a JSON array ends the handler with a RuntimeException, so
                    // nothing is queued for it.
                    batches.add(new JSONArray(body));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Length -1 sends no response body; the status is whatever the test last set.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        StartupLatches.complete("http://127.0.0.1:" + server.getAddress().getPort() + "/events", true);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void startupSyncsTheClockFromTheEndpoint() throws Exception {
        StartupLatches.startAsync();
        // Waits up to 10 seconds for the clock latch, then expects Platform's time to be synced
        // and within 2 seconds of the system clock.
        assertTrue(StartupLatches.clockLatch.await(10, TimeUnit.SECONDS));
        assertTrue(Platform.isSynced());
        assertTrue(Math.abs(Platform.currentTime() - System.currentTimeMillis()) < 2000);
        assertTrue(StartupLatches.isDebugEnabled());
    }

    @Test
    public void trackedEventsAreKeptWhileSendingFailsAndPostedInBatches() throws Exception {
        StartupLatches.startAsync();
        AppInfo.app.setIdentifier("app-1");
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tracking");
        dir.mkdirs();
        AppInfo info = new AppInfo(new SessionInfo("device-1", "user-1", Collections.singletonMap("plan", "free")));

        // With status 500 the batch still reaches the handler and is queued, but the event must
        // remain in the EventQueue on disk, which eventually waits for.
        status = 500;
        EventTracker refusedTracker = EventTracker.create(info, dir);
        refusedTracker.addEvent(refusedTracker.createEvent(EventType.APP, "launch"));
        JSONArray refused = batches.poll(10, TimeUnit.SECONDS);
        assertEquals("launch", refused.getJSONObject(0).getString("name"));
        assertEquals("app-1", refused.getJSONObject(0).getString("identifier"));
        assertTrue(eventually(() -> new EventQueue(dir).size() == 1));

        // a tracker on the same folder posts what was kept, then what it tracks
        status = 200;
        // Created on the same folder with the status back at 200, this tracker first posts the
        // kept launch event, carrying the device from SessionInfo.
        EventTracker tracker = EventTracker.create(info, dir);
        JSONObject kept = batches.poll(10, TimeUnit.SECONDS).getJSONObject(0);
        assertEquals("launch", kept.getString("name"));
        assertEquals("device-1", kept.getString("device"));
        tracker.addEvent(tracker.createEvent(EventType.APP, "resume"));
        // Tracked between resume and pause; the test expects it as type USAGES with sequence 0 and
        // its counters, while resume and pause take sequences 1 and 2.
        tracker.trackUsage("kr.example", "Main", 3, 40L, 900L, Collections.singletonMap("taps", 7L));
        tracker.addEvent(tracker.createEvent(EventType.APP, "pause"));
        List<JSONObject> sent = new ArrayList<>();
        // Events may arrive split over several posts, so batches are gathered until three events
        // are in hand.
        while (sent.size() < 3) {
            JSONArray batch = batches.poll(10, TimeUnit.SECONDS);
            for (int i = 0; i < batch.length(); i++) {
                sent.add(batch.getJSONObject(i));
            }
        }
        assertEquals(1, sent.get(0).getInt("sequence"));
        assertEquals("USAGES", sent.get(1).getString("type"));
        assertEquals(0, sent.get(1).getInt("sequence"));
        assertEquals(7, sent.get(1).getJSONObject("counters").getInt("taps"));
        assertEquals(2, sent.get(2).getInt("sequence"));
        // Each event names the one added before it under previous, so pause points to resume.
        assertEquals("resume", sent.get(2).getJSONObject("previous").getString("name"));
        // Both the uploader's in-memory store and the queue file must empty once posts succeed.
        assertTrue(eventually(() -> tracker.uploader.store.isEmpty() && new EventQueue(dir).size() == 0));
    }

    private static boolean eventually(BooleanSupplier condition) throws InterruptedException {
        // Checks every 100 ms for up to about 10 seconds, then checks once more so the result
        // reflects the latest state.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        return condition.getAsBoolean();
    }
}
