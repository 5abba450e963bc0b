/*
 * Drives DonationAds against stubbed ad libraries whose static switches force a no-fill:
 * MobileAds.noFill holds ad-unit keys, and AdError.noFill and Tapjoy.noFill are flags. Crashlytics
 * records the reported exceptions. Callbacks arrive on the Robolectric main looper, so each step
 * idles it before checking toasts and readiness flags. The tests check how a donation falls from
 * one network to the next and how closed ads are loaded again.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.crashlytics.android.Crashlytics;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.tapjoy.Tapjoy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import kr.co.calberix.wonderweeksalarm.R;

@RunWith(RobolectricTestRunner.class)
public class DonationAdsTest {
    /**
     * The switches are static, so they are reset after each test to keep one test's no-fill from
     * reaching the next.
     */
    @After
    public void adsFillAgain() {
        MobileAds.noFill.clear();
        AdError.noFill = false;
        Tapjoy.noFill = false;
        Crashlytics.exceptions.clear();
    }

    private static void idle() {
        // Runs every task queued on the main looper, which is where the stubbed ad callbacks are
        // delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void donationsTryRewardedVideoThenTapjoyThenInterstitialThenFacebookThenReportTheFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DonationAds ads = new DonationAds();
        ads.setContext(activity);
        idle();
        String thanks = activity.getString(R.string.message_thanks_donation);

        // With no rewarded fill, the donation still ends in one thanks toast. Afterwards
        // rewardedReady is false and Tapjoy content is ready.
        MobileAds.noFill.add(activity.getString(R.string.ads_key_rewarded));
        int toasts = ShadowToast.shownToastCount();
        ads.onDonate();
        idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(thanks, ShadowToast.getTextOfLatestToast());
        assertFalse(ads.rewardedReady);
        assertTrue(ads.tapjoyAd.isContentReady());

        Tapjoy.noFill = true;
        ads.onDonate();
        idle();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertFalse(ads.tapjoyAd.isContentReady());
        assertTrue(ads.interstitialReady);

        MobileAds.noFill.add(activity.getString(R.string.ads_key_interstitial));
        ads.onDonate();
        idle();
        assertEquals(toasts + 3, ShadowToast.shownToastCount());
        assertEquals(thanks, ShadowToast.getTextOfLatestToast());
        assertFalse(ads.interstitialReady);

        // With Facebook also failing, this fourth donation shows no toast and reports nothing yet.
        AdError.noFill = true;
        ads.onDonate();
        idle();
        assertEquals(toasts + 3, ShadowToast.shownToastCount());
        assertTrue(Crashlytics.exceptions.isEmpty());

        // Only the next donation, with every network still empty, records one exception with its
        // message under the "Message" key.
        ads.onDonate();
        idle();
        assertEquals(toasts + 3, ShadowToast.shownToastCount());
        assertEquals(1, Crashlytics.exceptions.size());
        assertEquals("Donation Ad load fail..", Crashlytics.strings.get("Message"));
    }

    @Test
    public void aRewardedVideoClosedBeforeItsEndIsLoadedAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DonationAds ads = new DonationAds();
        ads.setContext(activity);
        idle();
        // A listener that ignores completion stands for a user closing the video early. After the
        // real listener is restored, the next donation thanks the user once.
        ads.rewardedAd.setRewardedVideoAdListener(new RewardedAdListener(ads) {
            @Override
            public void onRewardedVideoCompleted() {
                // the user closes the video before its end
            }
        });
        ads.onDonate();
        idle();

        ads.rewardedAd.setRewardedVideoAdListener(new RewardedAdListener(ads));
        int toasts = ShadowToast.shownToastCount();
        ads.onDonate();
        idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void aClosedInterstitialGivesWayToTheNextNetworkUntilItIsLoadedAgain() {
        // Facebook is set to fail before setup, so the interstitial is the network that serves the
        // resumes.
        AdError.noFill = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DonationAds ads = new DonationAds();
        ads.setContext(activity);
        idle();
        int toasts = ShadowToast.shownToastCount();
        ads.onResume();
        // runOneTask runs just the next queued task rather than draining the queue, so the toast
        // count is checked before a new interstitial is loaded.
        shadowOf(Looper.getMainLooper()).runOneTask(); // the interstitial closes and asks for a new one
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        ads.onResume();
        idle();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.message_thanks), ShadowToast.getTextOfLatestToast());
    }
}
