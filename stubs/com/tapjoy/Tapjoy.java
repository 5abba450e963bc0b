// Stand-in for the Tapjoy SDK (not served): connecting succeeds on the main looper; placements
// get content unless a test sets noFill.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class Tapjoy {
    public static volatile boolean noFill;

    public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags, final TJConnectListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Ignores the key and flags and always reports success, unlike real Tapjoy.
                listener.onConnectSuccess();
            }
        });
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
