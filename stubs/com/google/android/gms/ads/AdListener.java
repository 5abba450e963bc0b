// Stand-in for Google Mobile Ads (AdMob, not served): the ad listener.
package com.google.android.gms.ads;

/**
 * Fewer callbacks than the library's AdListener, which also has onAdOpened and onAdClicked.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
