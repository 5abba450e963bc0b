/*
 * Handles a failed top banner on the donation screen: it starts the secondary banner through
 * DonationFragment.loadTopSubAd on the same root view and hides the failed top AdView with GONE.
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
class DonationAdListener extends AdListener {
    final DonationFragment fragment;
    final View view;
    final AdView adView;

    DonationAdListener(DonationFragment fragment, View view, AdView adView) {
        this.fragment = fragment;
        this.view = view;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        fragment.loadTopSubAd(view);
        adView.setVisibility(View.GONE);
    }
}
