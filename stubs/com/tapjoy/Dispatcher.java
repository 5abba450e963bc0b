// Stand-in for the Tapjoy SDK (not served): its background dispatcher, one worker thread.
package com.tapjoy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Dispatcher {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static void post(Runnable task) {
        WORKER.execute(task);
    }
}
