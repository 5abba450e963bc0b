// Stand-in for the Facebook Audience Network SDK (not served): a banner view that shows a plain
// "Ad" label once loaded.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private final AdSize size;
    private AbstractAdListener listener;
    private TextView label;

    /**
     * Unlike the SDK, which asks for an ad for this placement id, this stub ignores the id; every
     * banner loads the same way and fails only when a test sets AdError.noFill.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (AdError.noFill) {
                    if (listener != null) {
                        listener.onError(AdView.this, AdError.NO_FILL);
                    }
                    return;
                }
                if (label == null) {
                    label = new TextView(getContext());
                    label.setText("Ad");
                    label.setGravity(Gravity.CENTER);
                    label.setTextColor(Color.WHITE);
                    label.setBackgroundColor(0xFF3949AB);
                    label.setHeight((int) (size.height * getResources().getDisplayMetrics().density));
                    addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                if (listener != null) {
                    listener.onAdLoaded(AdView.this);
                }
            }
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
