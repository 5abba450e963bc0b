/*
 * Shows the contact screen bound to a FeedbackViewModel, with a top banner ad. onCreateView
 * inflates the layout through data binding, attaches the view model, registers this fragment as
 * its observer and gives it the context, then sets up the view and requests the top ad. If that ad
 * fails, ContactAdListener calls loadTopSubAd to bring in the secondary banner. Pressing back
 * navigates to the home destination.
 */
package kr.co.calberix.wonderweeksalarm.a_view.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.ui.binding.ContentBinding;
import app.alarm.core.mvvm.binding.NotificationData;
import app.feedback.FeedbackViewModel;

import java.util.Observable;

import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.BaseFragment;

public class ContactFragment extends BaseFragment {
    /**
     * Each fragment instance has its own view model, which the fragment observes from onCreateView
     * onward.
     */
    private FeedbackViewModel state = new FeedbackViewModel();

    private void loadTopAd(View root) {
        AdView mAdViewTop = root.findViewById(R.id.adViewTop);
        mAdViewTop.setAdListener(new ContactAdListener(this, root));
        mAdViewTop.loadAd(new AdRequest.Builder().build());
    }

    protected void loadTopSubAd(View root) {
        AdView mAdViewTopSub = root.findViewById(R.id.adViewTopSub);
        mAdViewTopSub.loadAd(new AdRequest.Builder().build());
        // The secondary banner is made visible at once, before its ad has loaded, and nothing here
        // hides it again.
        mAdViewTopSub.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__contact_us, container, false);
        binding.setViewModel(state);
        state.addObserver(this);
        state.setContext(getContext());

        View root = binding.getRoot();

        setupView(root);

        loadTopAd(root);

        return root;
    }

    @Override
    protected void bindViews(View root) {

    }

    @Override
    protected void onObservableChanged(Observable o, NotificationData data) {

    }


    @Override
    public void onBackPressed() {
        navigateTo(R.id.nav_home);
    }
}
