// Stand-in for the Tapjoy SDK (not served): a placement, with the names its callers use: f()
// requests content, d() tells whether it is ready, g() shows it. Showing reports the display, a
// reward and the dismissal at once.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

public class TJPlacement {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String name;
    private final TJPlacementListener listener;
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void f() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (Tapjoy.noFill) {
                    contentReady = false;
                    listener.onRequestFailure(TJPlacement.this, new TJError(204, "No content for " + name));
                    return;
                }
                listener.c(TJPlacement.this);
                contentReady = true;
                listener.d(TJPlacement.this);
            }
        });
    }

    public boolean d() {
        return contentReady;
    }

    public void g() {
        if (!contentReady) {
            return;
        }
        contentReady = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.b(TJPlacement.this);
                listener.onRewardRequest(TJPlacement.this, new TJActionRequest(), name, 1);
                listener.a(TJPlacement.this);
            }
        });
    }
}
