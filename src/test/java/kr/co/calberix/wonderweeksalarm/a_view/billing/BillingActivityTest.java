/*
 * Runs BillingActivity for one sku against the store billing service that TestHost registers, then
 * plays the store's purchase screen to produce its answer. buy passes the sku under the itemId
 * extra and advances the main looper by 1100 ms, so tasks posted with up to that delay have run.
 * storeAnswers completes the round trip the device would make. StoreBillingService.answerPaid
 * decides whether the store reports a payment. Since that setting is static, it goes back to
 * unpaid after each test.
 */
package kr.co.calberix.wonderweeksalarm.a_view.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.StoreBillingService;
import com.android.vending.StorePurchaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import kr.co.calberix.wonderweeksalarm.TestHost;

@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {
    @After
    public void storeAnswersUnpaidAgain() {
        StoreBillingService.answerPaid(false);
    }

    private static BillingActivity buy(String sku) {
        BillingActivity billing = Robolectric.buildActivity(BillingActivity.class, new Intent().putExtra("itemId", sku)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return billing;
    }

    /** What the device does with the buy intent: the store's purchase screen runs and answers. */
    private static void storeAnswers(BillingActivity billing) {
        // The buy intent is recorded as an IntentSender request; sending it makes its intent the
        // application's next started activity.
        ShadowActivity.IntentSenderRequest request = shadowOf(billing).getLastIntentSenderRequest();
        request.send();
        Intent purchase = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        StorePurchaseActivity store = Robolectric.buildActivity(StorePurchaseActivity.class, purchase).setup().get();
        // The store activity's result code and intent come back under the original request code,
        // then the looper runs whatever that result posted.
        shadowOf(billing).callOnActivityResult(request.requestCode, shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals the given string
     * exactly, without regard to visibility.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void anUnpaidPurchaseClosesWithoutThanks() {
        TestHost.registerBillingService();
        BillingActivity billing = buy("donate_coffee");
        storeAnswers(billing);
        // Unpaid: the activity still finishes, but shows no thanks and logs nothing under the
        // purchase tag.
        assertTrue(billing.isFinishing());
        assertFalse(shows(billing.getWindow().getDecorView(), "Thank you."));
        assertTrue(ShadowLog.getLogsForTag("Contractions Timer Purchase").isEmpty());
    }

    @Test
    public void aPaidPurchaseIsConsumedAndThanked() {
        TestHost.registerBillingService();
        StoreBillingService.answerPaid(true);
        BillingActivity billing = buy("donate_meal");
        storeAnswers(billing);
        assertTrue(billing.isFinishing());
        assertTrue(shows(billing.getWindow().getDecorView(), "Thank you."));
        // A paid purchase logs the sku followed by [0] under the purchase tag.
        assertEquals("purchase success >> donate_meal [0]", ShadowLog.getLogsForTag("Contractions Timer Purchase").get(0).msg);
    }

    @Test
    public void withoutTheBillingServiceNothingIsBoughtAndNothingCrashes() {
        // Without registerBillingService, the test expects no IntentSender request and the
        // activity to stay open.
        BillingActivity billing = buy("donate_water");
        assertNull(shadowOf(billing).getLastIntentSenderRequest());
        assertFalse(billing.isFinishing());
    }
}
