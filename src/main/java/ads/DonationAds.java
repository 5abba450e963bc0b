/*
 * Picks one ad from four networks (Facebook interstitial, AdMob interstitial, AdMob rewarded
 * video, Tapjoy) in a fixed priority and shows it. If none is ready, it logs a Crashlytics
 * exception instead. AdMob readiness comes from the interstitialReady and rewardedReady flags,
 * which the listeners keep updated, while Facebook and Tapjoy are asked directly. setContext must
 * be called first: it stores the context and starts loading all four networks. After that,
 * onResume and onDonate each show at most one ad and then start loading any network whose object
 * is still null.
 */
package ads;

import android.content.Context;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

import io.fabric.sdk.android.Fabric;

import kr.co.calberix.wonderweeksalarm.R;
import notify.BaseNotifier;
import app.alarm.core.mvvm.binding.NotificationData;
import app.alarm.core.mvvm.binding.AdFailureException;
import app.util.LogUtil;

public class DonationAds extends BaseNotifier {

    /**
     * Only the value "f" selects showAvailableAd; any other value, including null, selects showAd.
     */
    private String adType;
    /**
     * Becomes true when the AdMob interstitial loads, and false when it fails to load or is
     * closed; it guards every interstitialAd.show().
     */
    boolean interstitialReady;
    /**
     * Stays null until Tapjoy connects and TapjoyRequestListener stores the "Donation" placement
     * here.
     */
    TJPlacement tapjoyAd;
    /**
     * The listeners read this to choose between the donation thanks message and the normal one.
     */
    boolean isDonation;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    boolean rewardedReady;
    RewardedVideoAd rewardedAd;
    private InterstitialAd facebookAd;

    /**
     * Always refusing means BaseNotifier.handleError never posts an error message for this class.
     */
    @Override
    protected boolean canHandle(int noti_code, NotificationData notificationData) {
        return false;
    }

    @Override
    protected void handleSuccess(int noti_code, NotificationData notificationData) {

    }

    /**
     * Clears isDonation so any thanks shown from here uses the normal message. It then shows one
     * ad and starts loading each network whose object is null; tapjoyAd stays null while Tapjoy is
     * unconnected, so each call tries to connect again.
     */
    public void onResume(){
        isDonation = false;
        if("f".equals(adType)){
            showAvailableAd();
        } else {
            showAd();
        }
        if (tapjoyAd==null){
            loadTapjoyAd();
        }
        if (facebookAd==null){
            loadFacebookAd();
        }
        if (interstitialAd == null) {
            loadInterstitialAd();
        }
        if (rewardedAd == null) {
            loadRewardedAd();
        }
    }
    /**
     * Tries the networks in the order rewarded video, Tapjoy, AdMob interstitial, Facebook.
     * Whichever one is shown, a new load is started for the network just ahead of it in that
     * order, such as a rewarded request when Tapjoy is shown.
     */
    public void onDonate() {
        isDonation = true;
        if (rewardedReady) {
            rewardedAd.show();
        } else {
            if (tapjoyAd != null && tapjoyAd.isContentReady()) {
                tapjoyAd.showContent();
                if (rewardedAd != null) {
                    rewardedAd.loadAd(context.getString(kr.co.calberix.wonderweeksalarm.R.string.ads_key_rewarded),new AdRequest.Builder().build());
                }
            } else if (interstitialReady) {
                if (tapjoyAd != null) {
                    tapjoyAd.requestContent();
                }
                interstitialAd.show();
            } else if (facebookAd!= null && (facebookAd.isAdLoaded() && !facebookAd.isAdInvalidated())) {
                if (interstitialAd != null) {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
                facebookAd.show();
            } else {
                // When no network is ready, nothing is shown; Crashlytics is started, tagged and
                // sent a handled exception.
                Fabric.with(context, new Crashlytics());
                Crashlytics.setString("Code", "");
                Crashlytics.setString("Screen", "AdsViewModel");
                Crashlytics.setString("Message", "Donation Ad load fail..");
                AdFailureException exception = new AdFailureException("onation ad show fail..");
                Crashlytics.logException(exception);

            }
        }

        // The load methods always replace the object, so only networks with a null object are
        // reloaded here; existing ones keep their state.
        if (interstitialAd == null) {
            loadInterstitialAd();
        }

        if (facebookAd == null) {
            loadFacebookAd();
        }

        if (rewardedAd == null) {
            loadRewardedAd();
        }

        if (tapjoyAd==null){
            loadTapjoyAd();
        }
    }

    /**
     * Only request code 111 triggers onResume, which shows an ad on return.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 111) {
            onResume();
        }
    }

    /**
     * Must come before any other call, because every load method reads context.
     */
    @Override
    public void setContext(Context context) {
        super.setContext(context);
        initAds();
    }
    private void initAds() {
        loadFacebookAd();
        loadInterstitialAd();
        loadRewardedAd();
        loadTapjoyAd();
    }

    private void loadFacebookAd() {
        // Each call makes a new ad object with a new listener, dropping the previous one.
        facebookAd = new InterstitialAd(context, context.getString(R.string.ads_key_facebook_interstitial));
        facebookAd.setAdListener(new FacebookAdListener(this));
        facebookAd.loadAd();
    }

    private void loadInterstitialAd() {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(kr.co.calberix.wonderweeksalarm.R.string.ads_key_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new MainAdListener(this));
    }

    private void loadRewardedAd() {
        // Any exception while getting or loading the rewarded video is only logged, and rewardedAd
        // may stay null, so onResume and onDonate try again.
        try {
            rewardedAd = MobileAds.getRewardedVideoAdInstance(context);
            rewardedAd.setRewardedVideoAdListener(new RewardedAdListener(this));

            rewardedAd.loadAd(context.getString(kr.co.calberix.wonderweeksalarm.R.string.ads_key_rewarded),new AdRequest.Builder().build());
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    private void loadTapjoyAd() {
        // Connecting is asynchronous: tapjoyAd is set later, in
        // TapjoyRequestListener.onConnectSuccess, and only if the connection succeeds.
        Tapjoy.connect(context, context.getString(R.string.ads_key_tapjoy),null, new TapjoyRequestListener(this));
    }



    /**
     * This method show ad action
     */
    private void showAvailableAd() {
        // Order for adType "f": Facebook, AdMob interstitial, rewarded video, Tapjoy. Showing a
        // fallback network reloads the one ahead of it.
        if (facebookAd!= null && (facebookAd.isAdLoaded() && !facebookAd.isAdInvalidated())) {
            facebookAd.show();
        } else if (interstitialReady) {
            if (facebookAd != null) {
                facebookAd.loadAd();
            }
            interstitialAd.show();
        } else if (rewardedReady) {
            if (interstitialAd != null) {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
            rewardedAd.show();


        } else {
            if (tapjoyAd != null && tapjoyAd.isContentReady()) {
                if (rewardedAd != null) {
                    rewardedAd.loadAd(context.getString(kr.co.calberix.wonderweeksalarm.R.string.ads_key_rewarded),new AdRequest.Builder().build());
                }
                tapjoyAd.showContent();
            } else {
                Fabric.with(context, new Crashlytics());
                Crashlytics.setString("Code", "");
                Crashlytics.setString("Screen", "AdsViewModel");
                Crashlytics.setString("Message", "Normal Ad load fail..");
                AdFailureException exception = new AdFailureException("Normal ad show fail..");
                Crashlytics.logException(exception);
            }
        }
    }

    /**
     * Order for any other adType: AdMob interstitial, Facebook, rewarded video, Tapjoy. For
     * example, when the interstitial is not ready but Facebook is loaded, a new interstitial is
     * requested and Facebook is shown.
     */
    private void showAd() {
        if (interstitialReady) {
            interstitialAd.show();
        } else if (facebookAd!= null&& (facebookAd.isAdLoaded() && !facebookAd.isAdInvalidated())) {
            if (interstitialAd != null) {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
            facebookAd.show();
        } else if (rewardedReady) {
            if (facebookAd != null) {
                facebookAd.loadAd();
            }
            rewardedAd.show();
        } else {
            // Tapjoy is used only when its placement exists and its content is ready.
            if (tapjoyAd!= null&&tapjoyAd.isContentReady()) {
                if (rewardedAd != null) {
                    rewardedAd.loadAd(context.getString(kr.co.calberix.wonderweeksalarm.R.string.ads_key_rewarded),new AdRequest.Builder().build());
                }
                tapjoyAd.showContent();
            } else {
                Fabric.with(context, new Crashlytics());
                Crashlytics.setString("Code", "");
                Crashlytics.setString("Screen", "AdsViewModel");
                Crashlytics.setString("Message", "Normal Ad load fail..");
                AdFailureException exception = new AdFailureException("Normal ad show fail..");
                Crashlytics.logException(exception);
            }
        }
    }
}
