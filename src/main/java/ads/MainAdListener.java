package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import app.util.AppUtils;

/**
 * Interstitial listener that updates the owner's ready flag and reloads after each showing.
 */
class MainAdListener extends AdListener {

    final DonationAds owner;

    MainAdListener(DonationAds donationAds) {
        owner = donationAds;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Only the thanks text depends on isDonation.
        AppUtils.showToast(owner.context,owner.isDonation?owner.context.getString(kr.co.calberix.wonderweeksalarm.R.string.message_thanks_donation):owner.context.getString(kr.co.calberix.wonderweeksalarm.R.string.message_thanks));
        // A shown interstitial cannot be shown again, so it is no longer ready and a new one is
        // requested at once.
        owner.interstitialReady = false;
        owner.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Clearing the flag keeps DonationAds from calling show on an ad that failed to load.
        owner.interstitialReady = false;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        owner.interstitialReady = true;
    }
}
