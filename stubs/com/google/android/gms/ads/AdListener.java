// Stand-in for Google Mobile Ads (AdMob, not served): the ad listener, with the names its callers
// use: a() when the ad closed, d() when it loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
