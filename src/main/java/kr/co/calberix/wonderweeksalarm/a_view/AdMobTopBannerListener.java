/*
 * Handles an AdMob load failure for the top banner using the activity's topAdType. When it is "f"
 * the failure is reported to Crashlytics. Otherwise the activity's Facebook top banner is loaded
 * and adContainer replaces the hidden AdMob view.
 */
package kr.co.calberix.wonderweeksalarm.a_view;

import android.view.View;
import android.widget.LinearLayout;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import app.alarm.core.mvvm.binding.AdFailureException;
import io.fabric.sdk.android.Fabric;

    class AdMobTopBannerListener extends AdListener {
        final MainActivity activity;
        final AdView adView;
        final LinearLayout adContainer;

         AdMobTopBannerListener(MainActivity activity, AdView adView, LinearLayout adContainer) {
            this.activity = activity;
            this.adView = adView;
            this.adContainer = adContainer;
        }

        @Override
        public void onAdFailedToLoad(int error) {
            super.onAdFailedToLoad(error);
            // With "f", FacebookTopBannerListener falls back to AdMob, so an AdMob failure here
            // has nowhere further to go and is only reported.
            if("f".equals(activity.topAdType)) {
                // Fabric is initialised with the Crashlytics kit first so that the keys and the
                // exception below are recorded.
                Fabric.with(activity, new Crashlytics());
                Crashlytics.setString("Screen", "MainActivity");
                Crashlytics.setString("Message", "Bottom banner error(admob)..");
                Crashlytics.setString("code", "Bottom banner error(admob).. code " + error);
                Crashlytics.logException(new AdFailureException("Bottom banner error(admob) :: " + error));
            } else {
                activity.topFacebookBanner.loadAd();
                adView.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
            }
        }
    }
