/*
 * Tests the home timeline in MainActivity, built from a due date stored forty days in the past.
 * The first test checks the header message, face and countdown, the week rows and where the list
 * opens, the cells of one week row, and the detail for a labelled week. That detail is opened,
 * then closed both by its close button and by back. The second test starts with a launch count
 * that shows the share prompt, and checks that its support button replaces the home fragment with
 * a new TimelineFragment. Time moves in 300 ms steps of the main looper clock.
 */
package kr.co.calberix.wonderweeksalarm.a_view.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.MainActivity;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class TimelineFragmentTest {
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000.
     */
    private static final long DAY = 86_400_000L;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first and then idling lays the row out, since only laid-out rows have a view
        // holder.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void homeListsTheWeeksFromTheDueDateAndOpensTheDetailOfALabelledWeek() {
        Context context = RuntimeEnvironment.getApplication();
        // today is day 40: a happy day in week row 5, whose first day (36) is a danger day
        PreferenceHelper.setPrefLong(context, "pre_due_Date", System.currentTimeMillis() - 40 * DAY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        assertEquals(context.getString(R.string.message_happy), text(main.findViewById(R.id.topLayout), R.id.messageTextView));
        ImageView face = main.findViewById(R.id.faceImageView);
        assertEquals(R.mipmap.face_1, shadowOf(face.getDrawable()).getCreatedFromResId());
        assertEquals("14 days until the next fussy phase", text(main.findViewById(R.id.topLayout), R.id.dDayTextView));

        RecyclerView list = main.findViewById(R.id.recyclerView);
        // There are 91 week rows, and the list opens with row 5, the week holding today, as the
        // first fully visible one.
        assertEquals(91, list.getAdapter().getItemCount());
        assertEquals(5, ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        View week5 = row(list, 5);
        ViewGroup dateLayout = week5.findViewById(R.id.dateLayout);
        assertEquals("Week 5", ((TextView) dateLayout.getChildAt(0)).getText().toString());
        // Child 0 of the date layout is the week label, and child 3 is drawn with the danger start
        // circle.
        assertEquals(R.drawable.circle_date_start_fill_danger, shadowOf(dateLayout.getChildAt(3).getBackground()).getCreatedFromResId());
        assertEquals("Phase 1", ((TextView) ((ViewGroup) week5.findViewById(R.id.infoLayout)).getChildAt(0)).getText().toString());

        View detailLayout = main.findViewById(R.id.detailLayout);
        week5.findViewById(R.id.button).performClick();
        idle();
        assertEquals(View.VISIBLE, detailLayout.getVisibility());
        assertEquals("Phase 1", text(detailLayout, R.id.detailTitleText));
        assertEquals("Weeks 4-5", text(detailLayout, R.id.detailWeeksText));
        // Closing hides the detail and empties its frame.
        detailLayout.findViewById(R.id.closeButton).performClick();
        idle();
        assertEquals(View.GONE, detailLayout.getVisibility());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.detailFrameLayout)).getChildCount());

        week5.findViewById(R.id.button).performClick();
        idle();
        // Back while the detail is open closes it the same way the close button does.
        main.onBackPressed();
        idle();
        assertEquals(View.GONE, detailLayout.getVisibility());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.detailFrameLayout)).getChildCount());

        // Row 6 is not a labelled week, so tapping it leaves the detail hidden.
        row(list, 6).findViewById(R.id.button).performClick();
        idle();
        assertEquals(View.GONE, detailLayout.getVisibility());
    }

    @Test
    public void theSharePromptsSupportButtonLoadsTheHomeScreenAgain() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceHelper.setPrefLong(context, "pre_due_Date", System.currentTimeMillis() - 40 * DAY);
        // A start count of 5 is expected to show the share prompt rather than the rate prompt.
        PreferenceHelper.setPrefInt(context, "pref_start_app_count", 5);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
        assertEquals(View.VISIBLE, main.findViewById(R.id.shareLayout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rateLayout).getVisibility());
        main.findViewById(R.id.supportButton).performClick();
        idle();
        Fragment reloaded = main.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
        // The support button reloads home: a different TimelineFragment instance now fills the
        // fragment layout, and the share prompt is hidden.
        assertTrue(reloaded instanceof TimelineFragment && reloaded != home);
        assertEquals(View.GONE, main.findViewById(R.id.shareLayout).getVisibility());
    }
}
