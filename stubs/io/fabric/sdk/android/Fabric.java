// Stand-in for Fabric (not served): the kits it is given are taken as started.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {
    private static final Fabric INSTANCE = new Fabric();

    /**
     * Starts no kits and ignores the context; real Fabric initialises each kit it is given.
     */
    public static Fabric with(Context context, Crashlytics... kits) {
        return INSTANCE;
    }
}
