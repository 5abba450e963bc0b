package com.tapjoy.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Startup, tracking and upload against an endpoint on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class EventUploadTest {
    private HttpServer server;
    private final BlockingQueue<JSONArray> batches = new LinkedBlockingQueue<>();
    private volatile int status = 200;

    @Before
    public void startEndpoint() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/events", exchange -> {
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                try {
                    batches.add(new JSONArray(body));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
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
        assertTrue(StartupLatches.clockLatch.await(10, TimeUnit.SECONDS));
        assertTrue(Platform.isSynced());
        assertTrue(Math.abs(Platform.currentTime() - System.currentTimeMillis()) < 2000);
        assertTrue(StartupLatches.isDebugEnabled());
    }

    @Test
    public void eventsReachTheSenderInBatchesAndStayQueuedWhileSendingFails() throws Exception {
        StartupLatches.startAsync();
        AppInfo.app.setIdentifier("app-1");
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tracking");
        dir.mkdirs();
        EventUploader uploader = new EventUploader(dir);
        uploader.sender = new BatchSender();
        EventTracker tracker = new EventTracker(
                new AppInfo(new SessionInfo("device-1", "user-1", Collections.singletonMap("plan", "free"))), uploader);

        status = 500;
        tracker.addEvent(tracker.createEvent(EventType.APP, "launch"));
        JSONArray refused = batches.poll(10, TimeUnit.SECONDS);
        assertEquals("launch", refused.getJSONObject(0).getString("name"));
        assertEquals("app-1", refused.getJSONObject(0).getString("identifier"));
        assertEquals(1, uploader.store.size());
        assertTrue(eventually(() -> new EventQueue(dir).size() == 1));
        // the uploader now waits to retry; a new event wakes it
        assertTrue(eventually(() -> Thread.getAllStackTraces().keySet().stream()
                .anyMatch(thread -> "5Rocks".equals(thread.getName()) && thread.getState() == Thread.State.TIMED_WAITING)));

        status = 200;
        tracker.trackUsage("kr.example", "Main", 3, 40L, 900L, Collections.singletonMap("taps", 7L));
        JSONArray sent = batches.poll(10, TimeUnit.SECONDS);
        assertEquals(2, sent.length());
        assertEquals(1, sent.getJSONObject(0).getInt("sequence"));
        assertEquals("device-1", sent.getJSONObject(0).getString("device"));
        assertEquals("USAGES", sent.getJSONObject(1).getString("type"));
        assertEquals(7, sent.getJSONObject(1).getJSONObject("counters").getInt("taps"));
        assertTrue(eventually(() -> uploader.store.isEmpty() && new EventQueue(dir).size() == 0));
    }

    private static boolean eventually(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void laterEventsCarryTheirSequenceAndThePreviousEvent() throws Exception {
        EventUploader uploader = new EventUploader(null);
        EventTracker tracker = new EventTracker(new AppInfo(new SessionInfo("d", "u", null)), uploader);
        tracker.addEvent(tracker.createEvent(EventType.CUSTOM, "first"));
        tracker.trackUsage("kr.example", "Main", 1, 1L, 1L, null);
        TrackedEvent.EventBuilder builder = tracker.createEvent(EventType.APP, "second");
        tracker.addEvent(builder);
        TrackedEvent second = uploader.store.get(2);
        assertEquals(2, second.sequence);
        assertEquals("first", second.previous.name);
        assertEquals(0, uploader.store.get(1).sequence);
    }
}
