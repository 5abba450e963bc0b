package kr.co.calberix.wonderweeksalarm.a_view.musiclist;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener {
    final View view;
    final MusicListFragment owner;

    AdLoadListener(final MusicListFragment owner, final View view) {
        this.owner = owner;
        this.view = view;
    }

    // Falls back to the secondary banner when the top one fails to load.
    @Override
    public void onAdFailedToLoad(final int errorCode) {
        // Only the secondary banner's request is made here; no listener is attached to it, so its
        // own failure is not handled.
        super.onAdFailedToLoad(errorCode);
        owner.loadTopSubAd(view);
    }
}
