/*
 * When the top AdMob banner fails to load, this hides it and calls setupTopSubAd so a second top
 * banner is requested in its place.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class AdMobTopListener extends AdListener {
    final PlayerActivity activity;
    final AdView adView;

    AdMobTopListener(PlayerActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        adView.setVisibility(View.GONE);
        activity.setupTopSubAd();
    }
}
