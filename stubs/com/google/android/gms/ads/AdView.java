// Stand-in for Google Mobile Ads (AdMob, not served): a banner view that shows a plain "Ad" label
// once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdListener listener;
    private TextView label;

    /**
     * Unlike the SDK, which reads the ad size and ad unit id from these attributes, this stub
     * ignores them, and every banner gets a label at least 50dp high.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (getId() != NO_ID && MobileAds.noFill.contains(getResources().getResourceEntryName(getId()))) {
                    if (listener != null) {
                        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                    }
                    return;
                }
                if (label == null) {
                    label = new TextView(getContext());
                    label.setText("Ad");
                    label.setGravity(Gravity.CENTER);
                    label.setTextColor(Color.BLACK);
                    label.setBackgroundColor(0xFFFFF59D);
                    label.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
                    addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }
}
