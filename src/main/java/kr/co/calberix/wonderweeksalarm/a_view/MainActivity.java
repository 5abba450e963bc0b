/*
 * Hosts the app's screens under a toolbar and bottom navigation, and drives the top and exit
 * banners from stored ad settings. loadData runs before initLayout, so the banner types read from
 * the "pre_ads" preference are already set when the banners load. Choosing a navigation item
 * builds a new BaseFragment and stores it in fragment. The back button is forwarded to that
 * fragment, which may send the user home or call navigateBack to show the exit overlay. Activity
 * results go to the DonationAds instance, whose context is set while data is loaded.
 */
package kr.co.calberix.wonderweeksalarm.a_view;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;

import java.util.Observable;

import ads.DonationAds;
import app.alarm.core.mvvm.binding.NotificationData;
import app.util.AppUtils;
import app.util.LogUtil;
import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.about.AboutFragment;
import kr.co.calberix.wonderweeksalarm.a_view.contact.ContactFragment;
import kr.co.calberix.wonderweeksalarm.a_view.donation.DonationFragment;
import kr.co.calberix.wonderweeksalarm.a_view.musiclist.MusicListFragment;
import kr.co.calberix.wonderweeksalarm.a_view.timeline.TimelineFragment;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

/**
 * The main screen: toolbar, the screen chosen in the navigation, a top banner, and the exit
 * overlay with its finish banner. Video ads and interstitials go through DonationAds.
 */
public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    Toolbar toolbar;
    BaseFragment fragment;
    View overlayView;
    /**
     * "f" loads the Facebook banner first, any other value AdMob; the stored ad settings name
     * them under "banner" and "interstitial".
     */
    String topAdType = "f";
    /**
     * Holds the network type for the exit overlay's banner, taken from the "interstitial" setting,
     * with the same "f" meaning as topAdType.
     */
    String finishAdType = "f";
    AdView topFacebookBanner;
    AdView finishFacebookBanner;
    public final DonationAds donationAds = new DonationAds();
    private BottomNavigationView navigation;

    @Override
    protected void loadData() {
        // Screens whose smallest width is at least 600 dp are flagged as tablets. A 600 dp device
        // counts, and 599 dp does not.
        PreferenceHelper.setPrefBoolean(getApplicationContext(), "pre_is_tablet",
                getResources().getConfiguration().smallestScreenWidthDp >= 600);
        try {
            // With no stored settings the default "" fails to parse, and a missing key throws too.
            // Either way the exception is only logged, and the remaining type keeps "f". For
            // example, a stored {"banner":"a"} sets topAdType to "a" and leaves finishAdType as
            // "f".
            JSONObject data = new JSONObject(PreferenceHelper.getPrefString(getApplicationContext(), "pre_ads", ""));
            topAdType = data.getString("banner");
            finishAdType = data.getString("interstitial");
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        donationAds.setContext(this);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity__main);
        toolbar = findViewById(R.id.toolbar);
        findViewById(R.id.babyInfoButton).setOnClickListener(new BabyInfoClickListener(this));

        overlayView = findViewById(R.id.overlayView);
        // The visible overlay gets a touch listener that receives the touches meant for the screen
        // behind it.
        overlayView.setOnTouchListener(new TouchBlocker(this));
        findViewById(R.id.finishButton).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.cancelButton).setOnClickListener(new HideViewClickListener(this));

        com.google.android.gms.ads.AdView topAdView = findViewById(R.id.topAdView);
        LinearLayout topContainer = findViewById(R.id.topBannerContainer);
        topFacebookBanner = new AdView(this, getString(R.string.ads_key_facebook_banner), AdSize.BANNER_HEIGHT_50);
        topFacebookBanner.setAdListener(new FacebookTopBannerListener(this, topAdView, topContainer));
        topAdView.setAdListener(new AdMobTopBannerListener(this, topAdView, topContainer));
        // The AdMob and Facebook listeners are attached before loading, so a failure of the chosen
        // network is already handled when it arrives.
        loadBanner(topAdType, topAdView, topContainer, topFacebookBanner);

        com.google.android.gms.ads.AdView finishAdView = findViewById(R.id.finishAdView);
        LinearLayout finishContainer = findViewById(R.id.finishBannerContainer);
        finishFacebookBanner = new AdView(this, getString(R.string.ads_key_facebook_banner), AdSize.BANNER_HEIGHT_50);
        finishFacebookBanner.setAdListener(new FacebookFinishBannerListener(this, finishAdView, finishContainer));
        finishAdView.setAdListener(new AdMobFinishBannerListener(this, finishAdView, finishContainer));
        // For example, settings of {"banner":"a","interstitial":"f"} show the AdMob top view with
        // its Facebook container gone. For the exit banner, the Facebook container is visible and
        // the AdMob view is gone.
        loadBanner(finishAdType, finishAdView, finishContainer, finishFacebookBanner);

        navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(this);
        // The listener is set first, so that selecting the home item runs
        // onNavigationItemSelected. That sets fragment before onBackPressed can use it.
        navigateTo(R.id.nav_home);

        // The notice dialog comes back on every start until its listener stores the
        // "pre_notice_closed" flag.
        if (!PreferenceHelper.getPrefBoolean(getApplicationContext(), "pre_notice_closed", false)) {
            AppUtils.showDialog(this, getString(R.string.message_notice_title), getString(R.string.message_notice),
                    getString(R.string.button_ok), new DismissCloseListener(this, "pre_notice_closed"));
        }
    }

    /** Loads the network type names; the other one stays hidden until its listener falls back to it. */
    private void loadBanner(String type, com.google.android.gms.ads.AdView adMobView, LinearLayout facebookContainer, AdView facebookView) {
        // The Facebook view is added to its container whatever the type, so a listener can fall
        // back to it without building it again.
        facebookContainer.addView(facebookView);
        if ("f".equals(type)) {
            facebookView.loadAd();
            adMobView.setVisibility(View.GONE);
            facebookContainer.setVisibility(View.VISIBLE);
        } else {
            adMobView.loadAd(new AdRequest.Builder().build());
            adMobView.setVisibility(View.VISIBLE);
            facebookContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Any item not listed, the home item included, shows the timeline screen.
        switch (item.getItemId()) {
            case R.id.nav_music:
                fragment = new MusicListFragment();
                break;
            case R.id.nav_donation:
                fragment = new DonationFragment();
                break;
            case R.id.nav_contact:
                fragment = new ContactFragment();
                break;
            case R.id.nav_about:
                fragment = new AboutFragment();
                break;
            default:
                fragment = new TimelineFragment();
                break;
        }
        // The new screen is shown under the item's title. The menu selection is accepted by
        // returning true.
        new ShowFragmentTask(this, String.valueOf(item.getTitle())).run();
        return true;
    }

    public void navigateTo(int navItemId) {
        navigation.setSelectedItemId(navItemId);
    }

    /** Back on the home screen: the exit overlay offers to close the app. */
    public void navigateBack() {
        overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the current screen. BaseFragment's default sends it to the home item.
        fragment.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DonationAds gets every activity result after the base class has seen it.
        donationAds.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onObservableChanged(Observable observable, NotificationData data) {
    }
}
