/*
 * Drives the donation screen inside MainActivity under Robolectric: openDonation builds the
 * activity and moves to the donation destination, row and text read laid-out list rows, and the
 * tests check the list contents, what tapping a row does, and the fallback between the two top ad
 * banners. The MobileAds no-fill set is static state shared across tests, so it is emptied after
 * each one.
 */
package kr.co.calberix.wonderweeksalarm.a_view.donation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.MainActivity;
import kr.co.calberix.wonderweeksalarm.a_view.billing.BillingActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class DonationFragmentTest {
    /**
     * Runs after every test, so a banner marked as unfilled by one test does not stay unfilled for
     * the next.
     */
    @After
    public void adsFillAgain() {
        MobileAds.noFill.clear();
    }

    private static MainActivity openDonation() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigateTo(R.id.nav_donation);
        // Idling runs the work the navigation posted to the main looper, so the list rows exist
        // before callers read them.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static View row(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // may only ask for positions that are on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theFirstItemDonatesByVideoAndTheOthersOpenTheStore() {
        MainActivity main = openDonation();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Watch a video", text(row(main, 0), R.id.donationTitleText));
        assertEquals("A steak dinner", text(row(main, 4), R.id.donationTitleText));
        assertEquals("$2.99", text(row(main, 2), R.id.donationPriceText));

        // Row 0 donates by watching a video. Once the looper idles, the thanks message is the
        // latest toast.
        row(main, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.message_thanks_donation), ShadowToast.getTextOfLatestToast());

        // A priced row opens BillingActivity instead, naming the row's item in the itemId extra.
        row(main, 2).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("donate_coffee", store.getStringExtra("itemId"));
    }

    @Test
    public void theTopBannerFallsBackToTheSecond() {
        // Added before the screen is opened. The assertions then expect the top banner hidden and
        // the sub banner shown in its place.
        MobileAds.noFill.add("adViewTop");
        MainActivity main = openDonation();
        assertEquals(View.GONE, main.findViewById(R.id.adViewTop).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.adViewTopSub).getVisibility());
    }
}
