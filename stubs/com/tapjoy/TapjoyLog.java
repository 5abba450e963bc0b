// Stand-in for the Tapjoy SDK (not served): its log, written to the Android log.
package com.tapjoy;

import android.util.Log;

public final class TapjoyLog {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
