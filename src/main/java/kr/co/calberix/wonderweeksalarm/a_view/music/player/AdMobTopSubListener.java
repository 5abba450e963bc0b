/*
 * Listens to the second top AdMob banner, which is the last fallback at the top. The view is shown
 * only once an ad has loaded and is hidden on failure, with no further retry.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class AdMobTopSubListener extends AdListener {
    final PlayerActivity activity;
    final AdView adView;

    AdMobTopSubListener(PlayerActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // GONE rather than INVISIBLE, so an empty slot takes no layout space.
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
}
