/*
 * Fragment that shows the music list with banner ads at the top. onCreateView inflates the layout
 * with data binding, hands it the ShuffleViewModel and this fragment, registers as that view
 * model's observer, then calls setupView. bindMusicList is static and takes the fragment as an
 * argument; it builds the grid and adapter on the list's first call and appends items on every
 * call. Notification code 1018 opens the player with the list it carries, and a failed top banner
 * falls back to the secondary one through AdLoadListener.
 */
package kr.co.calberix.wonderweeksalarm.a_view.musiclist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.ui.binding.AdsBinding;
import app.alarm.core.mvvm.binding.NotificationData;
import app.items.AlarmItem;
import app.items.ShuffleViewModel;
import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.BaseFragment;
import kr.co.calberix.wonderweeksalarm.a_view.music.player.PlayerActivity;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

import java.util.ArrayList;
import java.util.Observable;

public class MusicListFragment extends BaseFragment {
    private ShuffleViewModel viewModel = new ShuffleViewModel();
    public MusicListAdapter adapter;

    /**
     * The grid is set up only when the RecyclerView has no adapter yet. Later calls put the
     * existing adapter back into fragment.adapter, so new items are appended to the shown list
     * instead of replacing it.
     */
    public static void bindMusicList(RecyclerView musicListView, ArrayList<AlarmItem> items, MusicListFragment fragment) {
        if (musicListView.getAdapter() == null) {
            fragment.adapter = new MusicListAdapter();
            boolean isTablet = PreferenceHelper.getPrefBoolean(musicListView.getContext(), "pre_is_tablet", false);
            // Uses two columns when the stored tablet flag is true and one otherwise. The flag
            // reads as false if it was never saved.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(musicListView.getContext(), isTablet ? 2 : 1);
            musicListView.setLayoutManager(gridLayoutManager);
            musicListView.setAdapter(fragment.adapter);
            musicListView.addOnScrollListener(new GridScrollListener(gridLayoutManager));
        } else {
            fragment.adapter =  (MusicListAdapter)  musicListView.getAdapter();
        }
        fragment.adapter.addItems(items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AdsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__music_list, container, false);
        View view = binding.getRoot();
        binding.setPresenter(viewModel);
        binding.setAdsData(this);
        viewModel.addObserver(MusicListFragment.this);
        viewModel.setContext(getContext());
        setupView(view);
        return view;
    }

    @Override
    protected void onObservableChanged(Observable baseObject, NotificationData notificationData) {
        // Only code 1018 is handled. Its payload under noti_code_data is cast to a raw ArrayList
        // of AlarmItem.
        int notifyCode = notificationData.getInt("noti_code");
        if (notifyCode == 1018) {
            ArrayList<AlarmItem> musicList = (ArrayList) notificationData.get("noti_code_data");
            Intent intent = new Intent();
            intent.setClass(getActivity(), PlayerActivity.class);
            // The player must read the extra under this exact key, including its trailing space.
            intent.putExtra("musicList ", musicList);
            // Starts from the host activity with request code 111, so the result goes to the
            // activity's onActivityResult and not to this fragment's.
            getActivity().startActivityForResult(intent, 111);
        }
    }

    @Override
    protected void onReady() {

    }

    @Override
    public void onBackPressed() {
        navigateTo(R.id.nav_home);
    }

    @Override
    protected void bindViews(View v) {
        loadTopAd(v);
    }

    private void loadTopAd(View v) {
        AdView mAdView = v.findViewById(R.id.adViewTop);
        // The listener keeps the root view so that a failed load can find and show the secondary
        // banner in the same layout.
        mAdView.setAdListener(new AdLoadListener(this, v));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    void loadTopSubAd(View v) {
        AdView mAdView = v.findViewById(R.id.adViewTopSub);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The secondary banner becomes visible as soon as its request is sent, without waiting for
        // the ad to load.
        mAdView.setVisibility(View.VISIBLE);
    }
}
