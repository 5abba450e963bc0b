/*
 * Shows the about screen: onCreateView inflates the layout, passes it to setupView and starts
 * loading the top AdMob banner. If that banner fails, a second AdMob view is loaded and made
 * visible as a backup. The binding hooks are empty, and a back press navigates to the home
 * destination.
 */
package kr.co.calberix.wonderweeksalarm.a_view.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Observable;

import app.alarm.core.mvvm.binding.NotificationData;
import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.BaseFragment;

public class AboutFragment extends BaseFragment {

    /**
     * The listener keeps this root view so it can find the backup banner when a failure arrives
     * later.
     */
    private void setupTopAd(View rootView) {
        final View view = rootView;
        AdView adView = view.findViewById(R.id.adViewTop);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int error) {
                super.onAdFailedToLoad(error);
                setupTopSubAd(view);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void setupTopSubAd(View rootView) {
        AdView adViewSub = rootView.findViewById(R.id.adViewTopSub);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewSub.loadAd(adRequest);

        // The backup view is shown right away, before its ad has finished loading.
        adViewSub.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindViews(View rootView) {

    }

    @Override
    protected void onObservableChanged(Observable observable, NotificationData data) {

    }

    @Override
    protected void onReady() {

    }

    @Override
    public void onBackPressed() {
        // Back from this screen leads home.
        navigateTo(R.id.nav_home);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the XML root's layout params are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.fragment__about, null);

        setupView(view);
        setupTopAd(view);

        return view;
    }




}
