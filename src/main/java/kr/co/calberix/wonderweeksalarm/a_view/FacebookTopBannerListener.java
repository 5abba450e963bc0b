/*
 * Handles a Facebook Audience Network error for the top banner using the activity's topAdType.
 * With "f" it requests an AdMob banner and shows the AdMob view in place of adContainer; otherwise
 * it reports the error message and code to Crashlytics. Paired with AdMobTopBannerListener, a
 * failure on either network switches to the other at most once.
 */
package kr.co.calberix.wonderweeksalarm.a_view;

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

     class FacebookTopBannerListener extends AbstractAdListener {
        final MainActivity activity;
        final AdView adView;
        final LinearLayout adContainer;

         FacebookTopBannerListener(MainActivity activity, AdView adView, LinearLayout adContainer) {
            this.activity = activity;
            this.adView = adView;
            this.adContainer = adContainer;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            super.onError(ad, adError);
            if("f".equals(activity.topAdType)) {
                // With "f", AdMob is the fallback; its view is shown as soon as the request is
                // issued, before the ad arrives.
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
            } else {
                // Fabric is initialised before the Crashlytics calls so that the error details are
                // recorded.
                Fabric.with(activity, new Crashlytics());
                Crashlytics.setString("Screen", "MainActivity");
                Crashlytics.setString("Message", "Bottom banner error(facebook).. message " + adError.getErrorMessage());
                Crashlytics.setString("code", "Bottom banner error(facebook).. code " + adError.getErrorCode());
                Crashlytics.logException(new AdFailureException("Bottom banner error(facebook) :: " + adError.getErrorMessage()));
            }
        }
    }
