package kr.co.calberix.wonderweeksalarm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.android.vending.StoreBillingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

import sheets.SheetServer;

/**
 * What the device and the world outside give the app under Robolectric: the store app's billing
 * service, the tracks' streams, and the ad settings sheet on 127.0.0.1.
 */
public final class TestHost {
    /** Serves the sheets in dataDir and points the app's sheet base URL at them. */
    public static SheetServer startSheetServer(File dataDir) throws IOException {
        SheetServer server = SheetServer.start(dataDir);
        // Set before the app starts so its sheet base URL resolves to this server.
        System.setProperty("sheet.base.url", server.baseUrl());
        return server;
    }

    /** Lets the app bind the store's billing service, as the store app would serve it. */
    public static void registerBillingService() {
        Application application = RuntimeEnvironment.getApplication();
        // The service is matched by this action and package, so both must equal what the app binds
        // with.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        // The binder comes from a service set up under Robolectric, so the app's bind returns it.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", StoreBillingService.class.getName()),
                Robolectric.setupService(StoreBillingService.class).onBind(bind));
    }

    /** Each track streams for the given time. */
    public static void registerTracks(int durationMs) {
        Application application = RuntimeEnvironment.getApplication();
        for (String id : application.getResources().getStringArray(R.array.music_id)) {
            // Must equal the URI the app gives its media player, or the shadow player has no info
            // for it.
            Uri uri = Uri.parse(String.format("https://docs.google.com/uc?export=download&id=%s", id));
            // The second argument is the preparation delay in ms.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(application, uri), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        }
    }
}
