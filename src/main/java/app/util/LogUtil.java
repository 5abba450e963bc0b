/*
 * Logging helpers: an exception prints its stack trace, and an error goes to Logcat under the
 * given tag with a fixed prefix.
 */
package app.util;

import android.util.Log;

public class LogUtil {

    public static final void logException(Exception e) {
        e.printStackTrace();
    }

    public static final void logError(String tag, String message) {
        Log.e("Contractions Timer " + tag, message);
    }
}
