/*
 * Makes the secondary donation banner's visibility follow its load result: the AdView is set to
 * GONE when loading fails, so it takes no layout space, and to VISIBLE once an ad loads.
 */
package kr.co.calberix.wonderweeksalarm.a_view.donation;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 *
 * ad listener
 *
 */
class AdVisibilityListener extends AdListener {
    final DonationFragment fragment;
    final AdView adView;

    AdVisibilityListener(DonationFragment fragment, AdView adView) {
        this.fragment = fragment;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
}
