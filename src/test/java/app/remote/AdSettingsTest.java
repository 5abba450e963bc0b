/*
 * Checks the path of the ad settings from a local sheet server to the stored "pre_ads" preference
 * and on to the banners that MainActivity and PlayerActivity show. Each test starts a server on a
 * directory of CSV files, opens the baby-info screen and polls the log until the loader's response
 * has been handled. It then checks either the stored settings or the views' visibility.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.items.AlarmItem;
import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.TestHost;
import kr.co.calberix.wonderweeksalarm.a_view.MainActivity;
import kr.co.calberix.wonderweeksalarm.a_view.music.player.PlayerActivity;
import kr.co.calberix.wonderweeksalarm.a_view.settings.BabyInfoActivity;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;
import sheets.SheetServer;

/** The ad settings: fetched from the sheet when the baby-info screen opens, read by the banners. */
@RunWith(RobolectricTestRunner.class)
public class AdSettingsTest {
    /**
     * A new server is started in each test and stopped after it.
     */
    private SheetServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the baby-info screen and waits until the loader's answer was handled. */
    private void openBabyInfoAndAwaitTheSheet() throws InterruptedException {
        Robolectric.buildActivity(BabyInfoActivity.class).setup();
        // Polls at most 200 times every 25 ms, about five seconds. Each round idles the main
        // looper, so the loader's result can be delivered before the log is checked again.
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("Contractions Timer response").isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("no answer from the sheet", ShadowLog.getLogsForTag("Contractions Timer response").isEmpty());
    }

    @Test
    public void theSheetsFirstRowIsStoredAndChoosesTheBanners() throws Exception {
        server = TestHost.startSheetServer(new File("stubs/sheets"));
        openBabyInfoAndAwaitTheSheet();
        JSONObject ads = new JSONObject(PreferenceHelper.getPrefString(context, "pre_ads", ""));
        // The stub sheet's first row names AdMob ("a") for the banner and Facebook ("f") for the
        // interstitial.
        assertEquals("a", ads.getString("banner"));
        assertEquals("f", ads.getString("interstitial"));

        PreferenceHelper.setPrefLong(context, "pre_due_Date", System.currentTimeMillis());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // banner "a" shows the AdMob top view and hides the Facebook container. interstitial "f"
        // does the reverse for the exit banner.
        assertEquals(View.VISIBLE, main.findViewById(R.id.topAdView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.topBannerContainer).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.finishAdView).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.finishBannerContainer).getVisibility());

        ArrayList<AlarmItem> tracks = new ArrayList<>();
        tracks.add(new AlarmItem());
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("musicList ", tracks)).setup().get();
        // The player screen reads the same "banner" setting, so its AdMob view shows and its
        // Facebook container is hidden.
        assertEquals(View.VISIBLE, player.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.banner_container).getVisibility());
    }

    @Test
    public void aMissingSheetOrOneWithoutRowsLeavesTheStoredSettings() throws Exception {
        PreferenceHelper.setPrefString(context, "pre_ads", "{\"banner\":\"f\",\"interstitial\":\"a\"}");
        // An empty directory gives the server no adsWW.csv to serve.
        File dir = Files.createTempDirectory(new File("target").toPath(), "sheets").toFile();
        server = TestHost.startSheetServer(dir);
        openBabyInfoAndAwaitTheSheet();
        assertEquals("{\"banner\":\"f\",\"interstitial\":\"a\"}", PreferenceHelper.getPrefString(context, "pre_ads", ""));

        // A header with no data rows gives the loader nothing to store.
        Files.write(new File(dir, "adsWW.csv").toPath(), "banner,interstitial\n".getBytes());
        // The old response log is cleared, so the wait loop only ends on the second load's answer.
        ShadowLog.clear();
        openBabyInfoAndAwaitTheSheet();
        assertEquals("{\"banner\":\"f\",\"interstitial\":\"a\"}", PreferenceHelper.getPrefString(context, "pre_ads", ""));
    }
}
