// Stand-in for the Tapjoy SDK (not served): a placement. Showing its content reports the display,
// a reward and the dismissal at once.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

/**
 * Keeps one readiness flag per placement, set after a successful request and cleared by a failed
 * request or by showing; every listener callback arrives on the main looper.
 */
public class TJPlacement {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String name;
    private final TJPlacementListener listener;
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void requestContent() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (Tapjoy.noFill) {
                    contentReady = false;
                    listener.onRequestFailure(TJPlacement.this, new TJError(204, "No content for " + name));
                    return;
                }
                listener.onRequestSuccess(TJPlacement.this);
                contentReady = true;
                listener.onContentReady(TJPlacement.this);
            }
        });
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void showContent() {
        if (!contentReady) {
            return;
        }
        contentReady = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onContentShow(TJPlacement.this);
                listener.onRewardRequest(TJPlacement.this, new TJActionRequest(), name, 1);
                listener.onContentDismiss(TJPlacement.this);
            }
        });
    }
}
