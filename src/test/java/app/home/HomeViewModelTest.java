/*
 * Checks HomeViewModel against a due date set a chosen number of days in the past. It covers the
 * countdown text, the face icon and message, the per-week timeline flags, and the rate and share
 * prompts driven by a start counter in the preferences. Every model built by load reports its
 * notifications into one list, which keeps growing across the loads within a test.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.alarm.core.mvvm.binding.NotificationData;
import app.model.week.WeekViewModel;
import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.settings.BabyInfoActivity;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86_400_000L;
    private final Activity context = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<NotificationData> notified = new ArrayList<>();

    private HomeViewModel load(int daysSinceDueDate) {
        // int times long is computed as long, so 40 days gives 3,456,000,000 ms without
        // overflowing an int.
        PreferenceHelper.setPrefLong(context, "pre_due_Date", System.currentTimeMillis() - daysSinceDueDate * DAY);
        HomeViewModel model = new HomeViewModel();
        model.setContext(context);
        // Every notification from every model built in the test is appended to this one shared
        // list.
        model.addObserver((observable, data) -> notified.add((NotificationData) data));
        model.startTimer();
        return model;
    }

    @Test
    public void theCountdownRunsToTheNextPhaseOrToTheEndOfThisOne() {
        // The test expects 14 days to be left on day 40 and 4 on day 36. The span that ends on day
        // 39 gives way to happy days on day 40.
        HomeViewModel happyDay = load(40);
        assertEquals("14 days until the next fussy phase", happyDay.dDayText.get());
        assertEquals(R.mipmap.face_1, (int) happyDay.faceIcon.get());
        assertEquals(5, notified.get(0).getInt("noti_code_data"));

        HomeViewModel fussyDay = load(36);
        assertEquals("4 days until this fussy phase is over", fussyDay.dDayText.get());
        assertEquals(R.mipmap.baby_face_danger, (int) fussyDay.faceIcon.get());
        assertEquals(context.getString(R.string.message_danger), fussyDay.messageText.get());
    }

    @Test
    public void weekFlagsMarkTheStartMiddleAndEndOfEachSpan() {
        // Card i covers days 7i+1 to 7i+7. Position 3 of card 4 is day 32, position 4 is day 33,
        // where the span starts, and position 5 is day 34, inside the span.
        WeekViewModel week4 = load(0).weekCards.get(4); // days 29 to 35; the first span runs from day 33
        assertEquals(R.drawable.timeline_none_rectangle, (int) week4.mWonderweeksTimeline.get(3));
        assertEquals(R.drawable.timeline_wonderweeks_start, (int) week4.mWonderweeksTimeline.get(4));
        assertEquals(R.color.warning, (int) week4.mWonderweeksTimeline.get(5));
        assertEquals(R.drawable.timeline_danger_start, (int) week4.mDangerTimeline.get(4));
        assertEquals(R.drawable.circle_date_start, (int) week4.mCircleDrawable.get());
        WeekViewModel week5 = load(0).weekCards.get(5); // days 36 to 42: the span ends on 39, happy days begin on 40
        // In card 5, position 3 is day 39 and position 4 is day 40.
        assertEquals(R.drawable.timeline_wonderweeks_end, (int) week5.mWonderweeksTimeline.get(3));
        assertEquals(R.drawable.timeline_happy_start, (int) week5.mHappyTimeline.get(4));
        assertEquals(R.drawable.circle_date_start_fill_danger, (int) week5.mCircleDrawable.get());
        assertEquals(R.color.danger, (int) week5.mLineColor.get());
        assertTrue(week5.mRightSelections.get(0)); // day 36 starts a phase
        assertEquals("Phase 1", week5.mTopLabel.get());
        assertEquals("Weeks 4-5", week5.mStatusLabel.get());
    }

    @Test
    public void theRatePromptComesEverySeventhStartUntilRatedAndTheSharePromptEveryFifth() {
        // Each created baby-info screen raises pref_start_app_count by one, so seven starts leave
        // it at 7. That is a multiple of 7 but not of 5, so only the rate prompt shows.
        for (int start = 0; start < 7; start++) {
            Robolectric.buildActivity(BabyInfoActivity.class, new Intent()).create();
        }
        assertEquals(7, PreferenceHelper.getPrefInt(context, "pref_start_app_count", 0));
        HomeViewModel seventh = load(40);
        assertTrue(seventh.showRateDialog.get());
        assertFalse(seventh.showShareDialog.get());
        // Dismissing the rate prompt moves the count from 7 to 8.
        seventh.onDismissRate(null);
        assertEquals(8, PreferenceHelper.getPrefInt(context, "pref_start_app_count", 0));
        assertFalse(seventh.showRateDialog.get());

        // 35 is a multiple of both 7 and 5. While the app is unrated the rate prompt takes
        // precedence, and once pref_rate_flag is set the share prompt shows instead.
        PreferenceHelper.setPrefInt(context, "pref_start_app_count", 35);
        HomeViewModel rated = load(40);
        assertTrue(rated.showRateDialog.get());
        rated.onRateClick(null);
        assertTrue(PreferenceHelper.getPrefBoolean(context, "pref_rate_flag", false));
        assertEquals("market://details?id=com.example.timer",
                shadowOf(context).getNextStartedActivity().getDataString());
        HomeViewModel afterRating = load(40);
        assertFalse(afterRating.showRateDialog.get());
        assertTrue(afterRating.showShareDialog.get());

        afterRating.onSupportClick(null);
        assertEquals(1017, notified.get(notified.size() - 1).getInt("noti_code"));
        assertFalse(afterRating.showShareDialog.get());
        // After the share prompt is dismissed, a freshly loaded model no longer shows it.
        afterRating.onDismissShare(null);
        assertFalse(load(40).showShareDialog.get());
    }
}
