/*
 * Drives MainActivity through its bottom navigation, back handling, rotation, notice dialog,
 * contact mail and banner fallbacks. open runs setup and then idles the main looper so posted work
 * has run; tap clicks a view and idles the same way. Ad fills are steered through the static
 * MobileAds.noFill set and AdError.noFill flag. Reported exceptions collect in the static
 * Crashlytics.exceptions. adsFillAgain resets all three after every test, so one test's settings
 * never reach the next.
 */
package kr.co.calberix.wonderweeksalarm.a_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.facebook.ads.AdError;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.about.AboutFragment;
import kr.co.calberix.wonderweeksalarm.a_view.contact.ContactFragment;
import kr.co.calberix.wonderweeksalarm.a_view.donation.DonationFragment;
import kr.co.calberix.wonderweeksalarm.a_view.musiclist.MusicListFragment;
import kr.co.calberix.wonderweeksalarm.a_view.settings.BabyInfoActivity;
import kr.co.calberix.wonderweeksalarm.a_view.timeline.TimelineFragment;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Used to write preferences before the activity is opened.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void adsFillAgain() {
        MobileAds.noFill.clear();
        AdError.noFill = false;
        Crashlytics.exceptions.clear();
    }

    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling here lets fragments, dialogs and ad callbacks posted during setup take effect
        // before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the fragment in fragmentLayout, the container each tab's screen is placed in.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
    }

    private static int visibility(MainActivity main, int id) {
        return main.findViewById(id).getVisibility();
    }

    @Test
    public void theNavigationShowsEachScreenBackLeadsHomeAndThenOffersToExit() {
        MainActivity main = open();
        assertTrue(shown(main) instanceof TimelineFragment);
        assertEquals("Timeline", main.toolbar.getTitle().toString());
        // Each row holds a tab's menu id, the fragment class it must show and the expected toolbar
        // title.
        Object[][] screens = {{R.id.nav_music, MusicListFragment.class, "Music"}, {R.id.nav_donation, DonationFragment.class, "Support us"},
            {R.id.nav_contact, ContactFragment.class, "Contact"}, {R.id.nav_about, AboutFragment.class, "About"}};
        for (Object[] screen : screens) {
            tap(main, (Integer) screen[0]);
            assertEquals(screen[1], shown(main).getClass());
            assertEquals(screen[2], main.toolbar.getTitle().toString());
            // The bottom navigation must mark the tapped tab as selected.
            assertEquals(screen[0], ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
            // Back from any other tab returns to the timeline instead of leaving, and the exit
            // overlay stays hidden.
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown(main) instanceof TimelineFragment);
            assertEquals(View.GONE, visibility(main, R.id.overlayView));
        }

        // Back on the timeline doesn't close the activity; it shows the overlay with the finish
        // banner right away, without idling.
        main.onBackPressed();
        assertEquals(View.VISIBLE, visibility(main, R.id.overlayView));
        assertEquals(View.VISIBLE, visibility(main, R.id.finishBannerContainer));
        // cancelButton hides the overlay and keeps the activity open, while finishButton on a
        // second back makes it finish.
        tap(main, R.id.cancelButton);
        assertEquals(View.GONE, visibility(main, R.id.overlayView));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        tap(main, R.id.finishButton);
        assertTrue(main.isFinishing());
    }

    @Test
    public void rotationKeepsTheShownScreenUnderItsTab() {
        // Kept as a controller, because configurationChange is applied through it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get(), R.id.nav_contact);
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        assertTrue(shown(controller.get()) instanceof ContactFragment);
        // After the landscape change, both the contact screen and its selected tab must survive.
        assertEquals(R.id.nav_contact, ((BottomNavigationView) controller.get().findViewById(R.id.navigation)).getSelectedItemId());
    }

    @Test
    public void theBabyInfoButtonOpensTheBabyInfoScreenToEdit() {
        MainActivity main = open();
        tap(main, R.id.babyInfoButton);
        // Reads the intent the activity tried to start; it must target BabyInfoActivity with type
        // 2, and MainActivity must finish itself.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BabyInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("type", 0));
        assertTrue(main.isFinishing());
    }

    @Test
    public void theNoticeAppearsUntilItIsClosed() {
        open();
        // The notice shows on first open; cancelling it doesn't close it for good, so the next
        // open shows a new one.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.cancel();
        open();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again != notice && again.isShowing());
        // The positive button closes this one.
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        // Clearing the recorded dialogs before the third open shows that no new notice appears
        // once the positive button was pressed.
        ShadowDialog.reset();
        open();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void facebookBannersFallBackToAdMob() {
        // With AdError.noFill set, each banner slot is expected to show its MobileAds view and
        // hide the other container, and nothing is reported.
        AdError.noFill = true;
        MainActivity main = open();
        assertEquals(View.VISIBLE, visibility(main, R.id.topAdView));
        assertEquals(View.GONE, visibility(main, R.id.topBannerContainer));
        assertEquals(View.VISIBLE, visibility(main, R.id.finishAdView));
        assertEquals(View.GONE, visibility(main, R.id.finishBannerContainer));
        assertTrue(Crashlytics.exceptions.isEmpty());
    }

    @Test
    public void adMobBannersFallBackToFacebookAndAFailedFallbackIsReported() {
        // Stores pre_ads with banner and interstitial both set to a, then makes both MobileAds
        // views refuse to fill; the banner containers are expected to show instead, and nothing is
        // reported.
        PreferenceHelper.setPrefString(context, "pre_ads", "{\"banner\":\"a\",\"interstitial\":\"a\"}");
        MobileAds.noFill.add("topAdView");
        MobileAds.noFill.add("finishAdView");
        MainActivity main = open();
        assertEquals(View.GONE, visibility(main, R.id.topAdView));
        assertEquals(View.VISIBLE, visibility(main, R.id.topBannerContainer));
        assertEquals(View.GONE, visibility(main, R.id.finishAdView));
        assertEquals(View.VISIBLE, visibility(main, R.id.finishBannerContainer));
        assertTrue(Crashlytics.exceptions.isEmpty());

        // With the containers' side refusing too, the new activity is expected to report two
        // exceptions, as many as the banner slots checked above.
        AdError.noFill = true;
        open();
        assertEquals(2, Crashlytics.exceptions.size());
    }

    @Test
    public void contactSendsAPlainTextMailToTheAddress() {
        MainActivity main = open();
        tap(main, R.id.nav_contact);
        tap(main, R.id.sendMailButton);
        // The mail is wrapped in a chooser; the inner ACTION_SEND intent is read from EXTRA_INTENT
        // and must be plain text addressed to the email_address string.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        assertEquals(main.getString(R.string.email_address), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void contactAndAboutBannersFallBackToTheSecond() {
        // Only adViewTop refuses to fill; on both the contact and the about screen, adViewTopSub
        // must be visible and hold exactly one child.
        MobileAds.noFill.add("adViewTop");
        MainActivity main = open();
        for (int screen : new int[] {R.id.nav_contact, R.id.nav_about}) {
            tap(main, screen);
            View banners = shown(main).getView();
            assertEquals(View.VISIBLE, banners.findViewById(R.id.adViewTopSub).getVisibility());
            assertEquals(1, ((android.view.ViewGroup) banners.findViewById(R.id.adViewTopSub)).getChildCount());
        }
    }
}
