/*
 * Donation screen: a list of WeekItems shown through DonationAdapter, a top banner ad with a
 * secondary fallback, and a PurchaseViewModel that handles billing. onCreateView binds the layout
 * to the view model and to this fragment, observes the view model and sets up the view. bindViews
 * then requests the top ad and starts billing. Row selections go to DonationSelectedHandler, which
 * either calls MainActivity's donationAds or opens billing for a product id.
 */
package kr.co.calberix.wonderweeksalarm.a_view.donation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.ui.binding.AdsListBinding;
import app.alarm.core.mvvm.binding.NotificationData;
import app.model.WeekItem;
import app.billing.PurchaseViewModel;

import java.util.ArrayList;
import java.util.Observable;

import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.BaseFragment;
import kr.co.calberix.wonderweeksalarm.a_view.MainActivity;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

/**
 *
 * donation fragment
 *
 */
public class DonationFragment extends BaseFragment {
    public DonationAdapter adapter;
    PurchaseViewModel state = new PurchaseViewModel();
    /**
     * One listener serves every adapter this fragment creates, so selections always route back to
     * this fragment.
     */
    public DonationAdapter.DonationSelectedListener donationListener = new DonationSelectedHandler(this);

    public static void populateDonations(RecyclerView recyclerView, ArrayList<WeekItem> items, DonationFragment fragment) {

        // The adapter, grid and scroll listener are created only when the RecyclerView has no
        // adapter yet; later calls reuse that adapter and just append items. The grid has 2
        // columns when the stored pre_is_tablet flag is true, otherwise 1.
        if (recyclerView.getAdapter() == null) {
            fragment.adapter = new DonationAdapter(fragment.donationListener);
            boolean isTablet = PreferenceHelper.getPrefBoolean(recyclerView.getContext(), "pre_is_tablet", false);
            GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), isTablet ? 2 : 1);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(fragment.adapter);
            recyclerView.addOnScrollListener(new EndlessGridScrollListener(layoutManager));
        } else {
            fragment.adapter = (DonationAdapter) recyclerView.getAdapter();
        }
        fragment.adapter.addItems(items);

    }

    /** The first item donates by watching a video ad. */
    void handleFirstDonationItem() {
        ((MainActivity) getActivity()).donationAds.onDonate();
    }

    private void loadTopAd(View root) {
        AdView mAdViewTop = root.findViewById(R.id.adViewTop);
        // If this load fails, DonationAdListener starts the secondary banner and hides this one.
        mAdViewTop.setAdListener(new DonationAdListener(this, root, mAdViewTop));
        mAdViewTop.loadAd(new AdRequest.Builder().build());
    }

    protected void loadTopSubAd(View root) {
        AdView mAdViewTopSub = root.findViewById(R.id.adViewTopSub);
        // The secondary banner stays shown or hidden according to its own load result.
        mAdViewTopSub.setAdListener(new AdVisibilityListener(this, mAdViewTopSub));
        mAdViewTopSub.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AdsListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__donation, container, false);
        View root = binding.getRoot();
        binding.setViewModel(state);
        binding.setAdapter(this);
        state.addObserver(this);
        state.setContext(getContext());
        setupView(root);
        return root;
    }

    @Override
    protected void bindViews(View root) {
        loadTopAd(root);
        // The ad request and the billing start both wait until views are bound.
        state.startBilling();
    }

    @Override
    protected void onObservableChanged(Observable o, NotificationData data) {

    }


    @Override
    public void onBackPressed() {
        navigateTo(R.id.nav_home);
    }
}
