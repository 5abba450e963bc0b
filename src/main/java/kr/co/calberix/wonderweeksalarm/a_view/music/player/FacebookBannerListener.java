/*
 * Reacts to a Facebook banner error at the bottom of the player. When bannerType is "f" Facebook
 * was the first choice, so an AdMob request is made on the footer view, which then replaces the
 * Facebook container. In any other mode Facebook was already the fallback after AdMob, so the
 * error is only sent to Crashlytics.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

import android.view.View;
import android.widget.LinearLayout;

import com.crashlytics.android.Crashlytics;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.alarm.core.mvvm.binding.AdFailureException;

import io.fabric.sdk.android.Fabric;

class FacebookBannerListener extends AbstractAdListener {
    final PlayerActivity activity;
    final AdView adView;
    final LinearLayout container;

    FacebookBannerListener(PlayerActivity activity, AdView adView, LinearLayout container) {
        this.activity = activity;
        this.adView = adView;
        this.container = container;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        super.onError(ad, error);
        if ("f".equals(activity.bannerType)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
        } else {
            Fabric.with(activity, new Crashlytics());
            Crashlytics.setString("Screen", "MainActivity");
            // The Facebook error carries both a message and a code, and each is reported under its
            // own key.
            Crashlytics.setString("Message", "Bottom banner error(facebook).. message " + error.getErrorMessage());
            Crashlytics.setString("code", "Bottom banner error(facebook).. code " + error.getErrorCode());
            Crashlytics.logException(new AdFailureException("Bottom banner error(facebook) :: " + error.getErrorMessage()));
        }
    }
}
