// Stand-in for the Tapjoy SDK (not served): its device setup, which here only records the
// application it was given.
package com.tapjoy;

import android.content.Context;

public final class DeviceSetup {
    private static volatile Context application;

    public static void initialize(Context context) throws InterruptedException {
        application = context.getApplicationContext();
    }
}
