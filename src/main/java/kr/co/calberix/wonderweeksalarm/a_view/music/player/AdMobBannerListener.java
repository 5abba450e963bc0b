/*
 * Reacts to a failed load of the bottom AdMob banner. When bannerType is "f" the failure is only
 * reported to Crashlytics; otherwise the Facebook banner held by the activity is loaded and its
 * container replaces the hidden AdMob view.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

import android.view.View;
import android.widget.LinearLayout;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import app.alarm.core.mvvm.binding.AdFailureException;

import io.fabric.sdk.android.Fabric;

class AdMobBannerListener extends AdListener {
    final PlayerActivity activity;
    final AdView adView;
    final LinearLayout container;

    AdMobBannerListener(PlayerActivity activity, AdView adView, LinearLayout container) {
        this.activity = activity;
        this.adView = adView;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        super.onAdFailedToLoad(error);
        // This is the reverse of FacebookBannerListener. In each mode one network goes first and
        // the other is its fallback, and only a failure of the fallback is reported, so the two
        // never hand off to each other in a loop.
        if ("f".equals(activity.bannerType)) {
            // Crashlytics is started through Fabric before the keys are set and the exception is
            // logged.
            Fabric.with(activity, new Crashlytics());
            Crashlytics.setString("Screen", "MainActivity");
            Crashlytics.setString("Message", "Bottom banner error(admob)..");
            Crashlytics.setString("code", "Bottom banner error(admob).. code " + error);
            Crashlytics.logException(new AdFailureException("Bottom banner error(admob) :: " + error));
        } else {
            activity.bannerAdView.loadAd();
            adView.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
        }
    }
}
