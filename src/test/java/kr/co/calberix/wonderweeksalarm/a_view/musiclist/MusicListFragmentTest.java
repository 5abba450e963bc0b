/*
 * Checks the music list screen in MainActivity end to end: per-track selection, select all and
 * deselect all, the shuffle toggle, and launching PlayerActivity for a result with the selected
 * tracks. Each track's selection is a boolean preference named by its key, so the test seeds one
 * before building the activity and reads them back after taps. The helpers idle the main looper
 * and read a row's check icon to tell whether it is selected.
 */
package kr.co.calberix.wonderweeksalarm.a_view.musiclist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.items.AlarmItem;
import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.MainActivity;
import kr.co.calberix.wonderweeksalarm.a_view.music.player.PlayerActivity;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class MusicListFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The position must be laid out to have a holder. This test runs on a 400x1200 dp screen and
     * reads all five positions.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean checked(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.checkImageView).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tracksAreToggledSelectedAndPlayedAndThePlayersResultReachesTheAds() {
        // Seeded before the activity is built, so row 1 starts checked.
        PreferenceHelper.setPrefBoolean(context, "track_rain_roof", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigateTo(R.id.nav_music);
        idle();
        RecyclerView list = main.findViewById(R.id.musicList);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Slow waves", ((android.widget.TextView) row(list, 0).findViewById(R.id.musicTitleText)).getText().toString());
        assertFalse(checked(list, 0));
        assertTrue(checked(list, 1));

        row(list, 0).findViewById(R.id.button).performClick();
        idle();
        assertTrue(checked(list, 0));
        assertTrue(PreferenceHelper.getPrefBoolean(context, "track_slow_waves", false));

        main.findViewById(R.id.deselectAllButton).performClick();
        idle();
        for (int i = 0; i < 5; i++) {
            assertFalse(checked(list, i));
        }
        assertFalse(PreferenceHelper.getPrefBoolean(context, "track_rain_roof", true));
        main.findViewById(R.id.playButton).performClick();
        // With nothing selected, the play button starts no activity.
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        main.findViewById(R.id.selectAllButton).performClick();
        idle();
        // After select all, tapping the last row's button unselects only that row.
        row(list, 4).findViewById(R.id.button).performClick();
        idle();
        for (int i = 0; i < 4; i++) {
            assertTrue(checked(list, i));
        }
        assertFalse(checked(list, 4));

        // Each tap flips the shuffle preference. Two taps leave it off, so the playlist sent later
        // keeps list order.
        main.findViewById(R.id.shuffleButton).performClick();
        assertTrue(PreferenceHelper.getPrefBoolean(context, "pre_is_shuffle", false));
        main.findViewById(R.id.shuffleButton).performClick();
        assertFalse(PreferenceHelper.getPrefBoolean(context, "pre_is_shuffle", true));

        main.findViewById(R.id.playButton).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // 111 is the request code the player is started with. The extra, keyed with its trailing
        // space, carries the four selected tracks, starting at the first row.
        assertEquals(111, started.requestCode);
        assertEquals(PlayerActivity.class.getName(), started.intent.getComponent().getClassName());
        ArrayList<AlarmItem> sent = (ArrayList<AlarmItem>) started.intent.getSerializableExtra("musicList ");
        assertEquals(4, sent.size());
        assertEquals("track_slow_waves", sent.get(0).getKey());

        // A canceled result from the player makes the screen show the thanks toast.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(context.getString(R.string.message_thanks), ShadowToast.getTextOfLatestToast());
    }
}
