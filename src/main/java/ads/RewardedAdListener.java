package ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import app.util.AppUtils;

/**
 * Rewarded video listener that keeps rewardedReady in step with load results and closes.
 */
class RewardedAdListener implements RewardedVideoAdListener {

    final DonationAds owner;

    RewardedAdListener(DonationAds donationAds) {
        owner = donationAds;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Sets rewardedReady, which DonationAds checks before calling show.
        owner.rewardedReady = true;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Clearing the flag makes DonationAds fall back to the other networks.
        owner.rewardedReady = false;
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // A closed video is spent, watched to the end or not: the flag is cleared so the other
        // networks are tried, and a new video is requested.
        owner.rewardedReady = false;
        owner.rewardedAd.loadAd(owner.context.getString(kr.co.calberix.wonderweeksalarm.R.string.ads_key_rewarded),new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoCompleted() {
        // The thanks text depends on isDonation, which onDonate sets and onResume clears.
        AppUtils.showToast(owner.context,owner.isDonation?owner.context.getString(kr.co.calberix.wonderweeksalarm.R.string.message_thanks_donation):owner.context.getString(kr.co.calberix.wonderweeksalarm.R.string.message_thanks));
        // The next rewarded video is requested as soon as one completes, so it can be offered
        // again.
        owner.rewardedAd.loadAd(owner.context.getString(kr.co.calberix.wonderweeksalarm.R.string.ads_key_rewarded),new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // When user get reward.
    }
}
