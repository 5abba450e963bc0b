/*
 * Fallback for the contact screen's top banner: when that ad fails to load, it asks
 * ContactFragment to load and show the adViewTopSub banner in the same root view.
 */
package kr.co.calberix.wonderweeksalarm.a_view.contact;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 *
 * ad listener
 *
 */
class ContactAdListener extends AdListener {
    final ContactFragment fragment;
    final View view;

    ContactAdListener(ContactFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        fragment.loadTopSubAd(view);
    }
}
