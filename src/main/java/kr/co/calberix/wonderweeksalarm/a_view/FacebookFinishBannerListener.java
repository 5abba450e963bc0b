/*
 * Handles a Facebook Audience Network error for the finish banner using the activity's
 * finishAdType. With "f" it falls back to an AdMob banner; otherwise it reports the error message
 * and code to Crashlytics. Together with AdMobFinishBannerListener, a failure on either network
 * switches to the other at most once. A second failure ends in a report, not a retry loop.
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

     class FacebookFinishBannerListener extends AbstractAdListener {
        final MainActivity activity;
        final AdView adView;
        final LinearLayout adContainer;

         FacebookFinishBannerListener(MainActivity activity, AdView adView, LinearLayout adContainer) {
            this.activity = activity;
            this.adView = adView;
            this.adContainer = adContainer;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            super.onError(ad, adError);
            // The AdMob view is made visible and the Facebook container hidden before a fresh
            // default AdMob request is issued.
            if("f".equals(activity.finishAdType)) {
                adView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else {
                // Fabric must be initialised with the Crashlytics kit before the setString and
                // logException calls record anything.
                Fabric.with(activity, new Crashlytics());
                Crashlytics.setString("Screen", "MainActivity");
                Crashlytics.setString("Message", "Finish facebook banner error.. message " + adError.getErrorMessage());
                Crashlytics.setString("code", "Finish facebook banner error.. code " + adError.getErrorCode());
                Crashlytics.logException(new AdFailureException("Finish facebook banner error :: " + adError.getErrorMessage()));
            }
        }
    }
