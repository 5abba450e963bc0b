/*
 * Exercises the streaming music player activity with Robolectric's shadow MediaPlayer and a paused
 * main looper whose clock the tests move by hand. open starts PlayerActivity with AlarmItems built
 * from track keys, and advance moves time forward. playing maps the shadow player's current data
 * source back to a track key, and markedRows reads which list rows show the playing icon. The
 * tests cover playback order, the next and previous controls, completion, a slow-preparing stream,
 * back navigation and shuffle. The waits of 700, 1100 and 600 ms are what the assertions after
 * them rely on.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.items.AlarmItem;
import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.TestHost;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * Track length in milliseconds. It is given to TestHost before each test and used as the media
     * duration in the slow-stream test, so advancing by it plays a track to its end.
     */
    private static final int TRACK_MS = 60_000;
    private static final String[] KEYS = {"track_slow_waves", "track_rain_roof", "track_night_tune"};
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void streamTracks() {
        // Runs before each test so the streamed tracks are registered with TestHost using
        // TRACK_MS.
        TestHost.registerTracks(TRACK_MS);
    }

    private static ActivityController<PlayerActivity> open(String... keys) {
        ArrayList<AlarmItem> tracks = new ArrayList<>();
        for (String key : keys) {
            AlarmItem item = new AlarmItem();
            item.label.set(key);
            item.setKey(key);
            tracks.add(item);
        }
        // The extra key is used exactly as written, trailing space included. Each item carries its
        // key as both label and key.
        return Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("musicList ", tracks)).setup();
    }

    private static void advance(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The track the player streams, and the rows marked as playing. */
    private static String playing(PlayerActivity player) {
        // Each key of the music_id array becomes the download URI the player streams from, and is
        // compared as a Robolectric DataSource. A source matching no key gives null.
        DataSource source = shadowOf(player.mediaPlayer).getDataSource();
        for (String key : RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.music_id)) {
            Uri uri = Uri.parse("https://docs.google.com/uc?export=download&id=" + key);
            if (source.equals(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri))) {
                return key;
            }
        }
        return null;
    }

    private static List<Integer> markedRows(PlayerActivity player) {
        RecyclerView list = player.findViewById(R.id.playerList);
        List<Integer> marked = new ArrayList<>();
        // Reads every adapter position, so all rows must be laid out: an off-screen position has
        // no holder and the lookup throws.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.playingImageView).getVisibility() == View.VISIBLE) {
                marked.add(i);
            }
        }
        return marked;
    }

    /** Waits until the track has started and its controls are shown. */
    private static void started() {
        // These 1100 ms, on top of the first 700, cover start-up, after which the loading layout
        // is expected to be gone.
        advance(1100);
    }

    private static void tap(PlayerActivity player, String control) {
        View controller = player.mediaController.getChildAt(0);
        // The controls are the framework media controller's buttons, found by their android id
        // names such as next and prev. The 600 ms wait lets the switch to the new track happen
        // before the caller checks it.
        controller.findViewById(Resources.getSystem().getIdentifier(control, "id", "android")).performClick();
        advance(600);
    }

    @Test
    public void thePlayerPlaysTheTracksInTurnAndStopsOnBack() {
        ActivityController<PlayerActivity> controller = open(KEYS);
        PlayerActivity player = controller.get();
        // After 700 ms the first track is streaming and marked, while the loading layout is still
        // shown.
        advance(700);
        assertEquals(View.VISIBLE, player.findViewById(R.id.loadingLayout).getVisibility());
        assertEquals(KEYS[0], playing(player));
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(List.of(0), markedRows(player));
        started();
        assertEquals(View.GONE, player.findViewById(R.id.loadingLayout).getVisibility());

        tap(player, "next");
        assertEquals(KEYS[1], playing(player));
        assertEquals(List.of(1), markedRows(player));
        started();
        tap(player, "prev");
        assertEquals(KEYS[0], playing(player));

        RecyclerView list = player.findViewById(R.id.playerList);
        // Tapping a row's button jumps to that track, and 1700 ms is enough for it to be the one
        // streaming.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button).performClick();
        advance(1700);
        assertEquals(KEYS[1], playing(player));
        // Running the whole track length plus 600 ms plays the second track to completion, so the
        // player moves on to the third by itself.
        advance(TRACK_MS);
        advance(600);
        assertEquals(KEYS[2], playing(player));
        assertEquals(List.of(2), markedRows(player));

        // Kept before leaving because the check after destroy is about this player instance, which
        // must reach END, the state a released player is in.
        ShadowMediaPlayer last = shadowOf(player.mediaPlayer);
        player.onBackPressed();
        assertTrue(player.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, last.getState());
    }

    @Test
    public void theFirstTrackDoesNotMoveOnAndTheEndsOfTheListHold() {
        PlayerActivity player = open(KEYS[0], KEYS[1]).get();
        advance(700);
        tap(player, "next"); // ignored while the first track is still starting
        assertEquals(KEYS[0], playing(player));
        started();
        tap(player, "prev");
        assertEquals(KEYS[0], playing(player));
        // When the first track reaches its end, the player stays on key 0 instead of moving on.
        advance(TRACK_MS + 600);
        assertEquals(KEYS[0], playing(player));
        tap(player, "next");
        started();
        // A next tap on the last track holds it, and currentIndex stays at the last position, 1.
        tap(player, "next");
        assertEquals(KEYS[1], playing(player));
        assertEquals(1, player.currentIndex);
    }

    @Test
    public void aSlowStreamPreparesWithoutHoldingTheScreenAndPlaysOnceReady() {
        Uri uri = Uri.parse("https://docs.google.com/uc?export=download&id=" + KEYS[0]);
        // MediaInfo gives the first track a TRACK_MS duration and a 3000 ms preparation delay, so
        // its stream is not ready until 3000 ms after preparation starts.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new ShadowMediaPlayer.MediaInfo(TRACK_MS, 3000));
        PlayerActivity player = open(KEYS).get();
        long opened = SystemClock.uptimeMillis();
        advance(700);
        // The clock moved by exactly the 700 ms idled, so the 3000 ms preparation delay was not
        // spent on the main thread while the screen opened.
        assertEquals(700, SystemClock.uptimeMillis() - opened);
        assertFalse(player.mediaPlayer.isPlaying());
        advance(3000);
        assertTrue(player.mediaPlayer.isPlaying());
        started();
        assertEquals(View.GONE, player.findViewById(R.id.loadingLayout).getVisibility());
    }

    @Test
    public void aShuffledPlaylistIsListedAndPlayedInItsNewOrder() {
        PreferenceHelper.setPrefBoolean(context, "pre_is_shuffle", true);
        String[] keys = context.getResources().getStringArray(R.array.music_id);
        PlayerActivity player = null;
        // Opens up to 20 times while the first two tracks are still in the array's order, because
        // a shuffle can leave that order unchanged by chance. Here && binds tighter than ||, and
        // each attempt builds a new activity.
        for (int attempt = 0; attempt < 20 && (player == null || player.playlist.get(0).getKey().equals(keys[0])
                && player.playlist.get(1).getKey().equals(keys[1])); attempt++) {
            player = open(keys).get();
        }
        // The whole order must differ from the array's, and the first track streamed must be the
        // first of the shuffled playlist.
        assertNotEquals(List.of(keys), player.playlist.stream().map(AlarmItem::getKey).collect(java.util.stream.Collectors.toList()));
        advance(700);
        assertEquals(player.playlist.get(0).getKey(), playing(player));
    }
}
