/*
 * Receives Facebook interstitial callbacks for DonationAds but ignores all of them; DonationAds
 * instead checks readiness by calling isAdLoaded and isAdInvalidated on the ad itself.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookAdListener implements InterstitialAdListener {

    final DonationAds owner;
    FacebookAdListener(DonationAds donationAds) {
        owner = donationAds;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
