/*
 * Streams a playlist handed over in the intent and shows banner ads around the player. loadData
 * reads and optionally shuffles the playlist, builds one row state per entry and reads the ad
 * modes; initLayout binds the layout, starts ads and posts the first track after 100 ms. Each
 * track change goes through goToTrack, which sets busy and posts playTrack after 500 ms;
 * onPrepared starts the new MediaPlayer and, a second later, clears busy. The activity itself is
 * the controller's MediaPlayerControl and forwards its calls to mediaPlayer.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.transition.ChangeTransform;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import app.ui.binding.PlayerBinding;
import app.alarm.core.mvvm.binding.NotificationData;
import app.items.AlarmItem;
import app.items.model.AlarmItemState;
import app.items.model.AlarmListViewModel;
import app.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Observable;

import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.BaseActivity;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

import org.json.JSONObject;

public class PlayerActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaController.MediaPlayerControl {

    /**
     * Replaced on every track change by playTrack and released in onDestroy or by the controller's
     * back key, so it is null before the first playTrack and after release. The control methods
     * below wrap each call in a try for that reason.
     */
    MediaPlayer mediaPlayer;
    /**
     * Created on the first onPrepared and reused for every later track.
     */
    MediaController mediaController;
    public MusicListAdapter trackAdapter;
    /**
     * Entries from the intent, in shuffled order when the shuffle preference is on; index i here
     * is row i in the adapter.
     */
    ArrayList<AlarmItem> playlist;
    AdView bannerAdView;
    /**
     * Its enabled flag shows the loading state: initializeAdMob sets it to true and
     * ControllerShowRunnable sets it to false.
     */
    AlarmListViewModel viewModel = new AlarmListViewModel();
    /**
     * Blocks next, previous and seek while a track change is pending. It starts true, so none of
     * them act before the first track has played for a second.
     */
    boolean busy = true;
    /**
     * The position next and previous step from. The listeners and TrackListAdapter update it
     * before calling goToTrack, which does not change it.
     */
    public int currentIndex = 0;
    /**
     * Bottom banner mode read from pre_ads: with "f" the Facebook banner loads first, with any
     * other value AdMob does. It stays "f" if the preference cannot be read.
     */
    String bannerType = "f";
    private String interstitialType = "f";

    @Override
    protected void initLayout() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setAllowReturnTransitionOverlap(true);
            getWindow().setSharedElementExitTransition(new ChangeTransform());
        }
        // requestFeature must be called before content is set, which
        // DataBindingUtil.setContentView does on the next line.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        PlayerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity__music_player);
        binding.setActivity(this);
        binding.setViewModel(viewModel);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        initializeAdMob(findViewById(R.id.mainLayout), findViewById(R.id.progressLayout));


        // goToTrack reads trackAdapter, which bindTrackList sets, so the first track is posted 100
        // ms later instead of being played here.
        new Handler().postDelayed(new PlayFirstRunnable(this), 100);

        setupBannerAds();

        // Every touch on the loading view is consumed, so the player beneath it cannot be touched.
        findViewById(R.id.loadingTouchView).setOnTouchListener(new TouchBlocker(this));

    }


    /** Starts AdMob and shows the loading overlay until the first track plays. */
    private void initializeAdMob(View mainLayout, View progressLayout) {
        MobileAds.initialize(this, getString(R.string.ads_app_id));
        viewModel.enabled.set(true);
    }

    @Override
    protected void onObservableChanged(Observable sender, NotificationData data) {

    }

    /**
     * On the first call for a RecyclerView, this creates a TrackListAdapter, a grid with two
     * columns when pre_is_tablet is set (else one) and a paging listener. Later calls reuse the
     * installed adapter. Either way the tracks are appended through addTracks, which skips entries
     * already held.
     */
    public static void bindTrackList(final RecyclerView recyclerView, ArrayList<AlarmItemState> tracks, final PlayerActivity activity) {
        if (recyclerView.getAdapter() == null) {
            activity.trackAdapter = new TrackListAdapter(activity);
            final boolean isTablet = PreferenceHelper.getPrefBoolean(recyclerView.getContext(), "pre_is_tablet", false);
            final GridLayoutManager manager = new GridLayoutManager(recyclerView.getContext(), (isTablet ? 2 : 1));
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(activity.trackAdapter);
            recyclerView.addOnScrollListener(new PlaylistPagingListener(manager));
        } else {
            activity.trackAdapter = (MusicListAdapter) recyclerView.getAdapter();
        }
        activity.trackAdapter.addTracks(tracks);
    }

    @Override
    protected void loadData() {
        // The extra key ends with a space and must match the sender's key exactly.
        playlist = (ArrayList) getIntent().getSerializableExtra("musicList ");

        if (PreferenceHelper.getPrefBoolean(getApplicationContext(), "pre_is_shuffle", false)) {
            // Shuffling happens before the rows are built, so row i and playlist entry i stay the
            // same track.
            Collections.shuffle(playlist);
        }
        ArrayList<AlarmItemState> tracks = new ArrayList<>();
        for (AlarmItem item : playlist) {
            AlarmItemState track = new AlarmItemState();
            track.label.set(item.label.get());
            track.setKey(item.getKey());
            tracks.add(track);
        }
        // The first row starts selected to match the track PlayFirstRunnable plays; an empty
        // playlist throws an IndexOutOfBoundsException here.
        tracks.get(0).enabled.set(true);
        viewModel.addObserver(this);
        viewModel.items.addAll(tracks);
        try {
            // pre_ads is expected to hold JSON with banner and interstitial strings. A parse
            // failure or a missing field goes to the catch; a field read before that keeps its new
            // value and the rest stay "f".
            String dataString = PreferenceHelper.getPrefString(getApplicationContext(), "pre_ads", "");
            LogUtil.logError("dataString", dataString);
            JSONObject data = new JSONObject(dataString);
            bannerType = data.getString("banner");
            interstitialType = data.getString("interstitial");
        } catch (Exception e) {
            LogUtil.logException(e);
        }

    }


    /**
     * Runs from PlayTrackRunnable after the goToTrack delay; isFirst is passed on as the
     * CompletionListener flag.
     */
    final void playTrack(int trackIndex, boolean isFirst) {
        AlarmItem track = playlist.get(trackIndex);
        try {
            // The previous player is stopped and released first, so only one stream plays at a
            // time.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // Streams the track by its Google Drive file id
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(PlayerActivity.this, Uri.parse(String.format("https://docs.google.com/uc?export=download&id=%s", track.getKey())));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(PlayerActivity.this);
            mediaPlayer.setOnCompletionListener(new CompletionListener(PlayerActivity.this, isFirst));
            // The stream is prepared off the main thread; onPrepared starts it. A source that cannot
            // be set throws above, and the catch logs it.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    @Override
    protected void onDestroy() {

        // The player is released before super.onDestroy. PlayTrackRunnable checks isDestroyed, so
        // a pending track change does not create another player afterwards.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = null;


        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        // If the player is null or in a state that rejects the call, the exception is logged and
        // the controller reads 0.
        try {
            return mediaPlayer.getCurrentPosition();
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return 0;
    }

    @Override
    public int getDuration() {
        try {
            return mediaPlayer.getDuration();
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return 0;
    }

    @Override
    public boolean isPlaying() {
        try {
            return mediaPlayer.isPlaying();
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return false;
    }


    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Pausing when the screen leaves the foreground; before the first playTrack the null
            // player only ends in the catch.
            mediaPlayer.pause();
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // One controller serves every track, since it plays through this activity.
        if (mediaController == null) {
            mediaController = new PlayerMediaController(PlayerActivity.this, PlayerActivity.this);
            mediaController.setMediaPlayer(PlayerActivity.this);
            mediaController.setAnchorView(findViewById(R.id.mediaController));
            mediaController.setEnabled(true);
            // setPrevNextListeners takes the next listener first, then the previous one.
            mediaController.setPrevNextListeners(new NextClickListener(PlayerActivity.this), new PrevClickListener(PlayerActivity.this));
        }
        mp.start();
        // After one second the guard is cleared and the controller is shown.
        new Handler().postDelayed(new ControllerShowRunnable(this), 1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void pause() {
        try {
            mediaPlayer.pause();
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    @Override
    public void seekTo(int pos) {
        // Seeking is ignored from goToTrack until one second after the new track starts, that is,
        // the 500 ms delay, then preparing, then the 1000 ms before ControllerShowRunnable.
        if (busy) {
            return;
        }
        try {
            mediaPlayer.seekTo(pos);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    @Override
    public void start() {
        try {
            mediaPlayer.start();
        } catch (Exception e) {
            LogUtil.logException(e);
            // If starting fails, for instance because mediaPlayer is null after release, the
            // current track is loaded again through goToTrack.
            goToTrack(currentIndex, false);
        }
    }

    /**
     * Both bottom banners are created and given their listeners up front. bannerType picks which
     * one loads first and which view is visible, and the first one's failure handler loads the
     * other. The top AdMob banner loads on its own, with AdMobTopListener falling back to the
     * top-sub banner.
     */
    private void setupBannerAds() {

        final LinearLayout fbAdsLayout = findViewById(R.id.banner_container);
        bannerAdView = new AdView(this, getString(R.string.ads_key_facebook_banner), AdSize.BANNER_HEIGHT_50);
        fbAdsLayout.addView(bannerAdView);

        final com.google.android.gms.ads.AdView adViewFooter = findViewById(R.id.adView);
        final FacebookBannerListener facebookBannerListener = new FacebookBannerListener(this, adViewFooter, fbAdsLayout);
        final AdMobBannerListener adMobListener = new AdMobBannerListener(this, adViewFooter, fbAdsLayout);
        // The listeners are attached before any loadAd call, so a failure of the first request is
        // caught.
        bannerAdView.setAdListener(facebookBannerListener);
        adViewFooter.setAdListener(adMobListener);
        if ("f".equals(bannerType)) {
            bannerAdView.loadAd();
            adViewFooter.setVisibility(View.GONE);
            fbAdsLayout.setVisibility(View.VISIBLE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewFooter.loadAd(adRequest);
            adViewFooter.setVisibility(View.VISIBLE);
            fbAdsLayout.setVisibility(View.GONE);
        }


        com.google.android.gms.ads.AdView adViewTop = findViewById(R.id.adViewTop);
        adViewTop.setAdListener(new AdMobTopListener(this, adViewTop));
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewTop.loadAd(adRequest);
    }

    /**
     * Called by AdMobTopListener after the top banner fails. The sub banner's listener shows it
     * only once an ad loads.
     */
    final void setupTopSubAd() {
        final com.google.android.gms.ads.AdView adViewTopSub = findViewById(R.id.adViewTopSub);
        adViewTopSub.setAdListener(new AdMobTopSubListener(this, adViewTopSub));
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewTopSub.loadAd(adRequest);
    }

    /**
     * Every track change passes through here: the row is marked, busy is set and the track plays
     * 500 ms later on the calling thread's looper. Calls made within that window each post their
     * own PlayTrackRunnable, and since each playTrack releases the previous player, the last one
     * posted ends up playing.
     */
    public void goToTrack(int track, boolean isFirst) {
        trackAdapter.updateSelection(track);
        busy = true;
        new Handler().postDelayed(new PlayTrackRunnable(PlayerActivity.this, track, isFirst), 500);
    }
}
