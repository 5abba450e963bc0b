/*
 * Holds process-wide startup state: a one-thread scheduled executor runs the startup task, and
 * latches let other threads wait for each startup stage. complete() stores the endpoint and debug
 * flag before releasing doneLatch, so threads that await doneLatch see both values.
 */
package com.tapjoy.cache;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class StartupLatches
{
    private static String endpoint;
    private static boolean debugEnabled;
    public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    public static final CountDownLatch initLatch = new CountDownLatch(1);
    private static final Runnable startupTask = new StartupTask();
    public static final CountDownLatch doneLatch = new CountDownLatch(1);
    /** Released once the application's identifier is known (AppInfo.setIdentifier). */
    public static final CountDownLatch metadataLatch = new CountDownLatch(1);
    /** Released once the platform clock is synced with the server's. */
    public static final CountDownLatch clockLatch = new CountDownLatch(1);

    /**
     * Each call queues the same shared task instance again.
     */
    public static void startAsync() {
        executor.execute(startupTask);
    }

    /**
     * Until this runs, getEndpoint returns null and isDebugEnabled returns false.
     */
    public static void complete(String endpoint, boolean debugEnabled) {
        StartupLatches.endpoint = endpoint;
        StartupLatches.debugEnabled = debugEnabled;
        doneLatch.countDown();
    }

    public static String getEndpoint() {
        return endpoint;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }
}
