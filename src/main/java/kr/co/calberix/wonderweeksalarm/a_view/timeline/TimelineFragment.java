/*
 * Fragment that shows the week timeline with a detail panel laid over it. bindTimeline is static
 * and takes the fragment as an argument; it creates the list's adapter on first use and appends
 * weeks on every call. Selecting a week with a non-empty bottom label opens DetailFragment in the
 * panel as a child fragment on the back stack. HomeViewModel notifications drive the rest: code
 * 1014 scrolls to a given position after a 200 ms delay, and code 1017 navigates to home again.
 * Back closes an open panel first and otherwise navigates back.
 */
package kr.co.calberix.wonderweeksalarm.a_view.timeline;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DetailBaseBinding;
import app.alarm.core.mvvm.binding.NotificationData;
import app.model.week.WeekViewModel;
import app.home.HomeViewModel;
import androidx.fragment.app.FragmentTransaction;
import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.BaseFragment;

import java.util.ArrayList;
import java.util.Observable;

public class TimelineFragment extends BaseFragment {
    private HomeViewModel viewModel = new HomeViewModel();
    private TimelineAdapter adapter;
    RelativeLayout detailLayout;
    RecyclerView timelineList;
    /**
     * Position for the delayed scroll. Notification 1014 sets it before the task reads it.
     */
    int selectedPosition = 0;
    /**
     * Built when the fragment is created and handed to each adapter from createAdapter. Selections
     * therefore reach showDetail only through TimelineItemClickListener's bottom-label check.
     */
    private TimelineAdapter.ItemSelectListener adapterListener = new TimelineItemClickListener(this);

    public static void setBackground(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void setImage(AppCompatImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void bindTimeline(RecyclerView view, ArrayList<WeekViewModel> items, TimelineFragment fragment) {
        // On a list's first call this sets a vertical layout and a fresh adapter; createAdapter
        // also stores that adapter in the fragment. Later calls recover the adapter from the view.
        if (view.getAdapter() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
            view.setAdapter(fragment.createAdapter());
        } else {
            fragment.adapter =  (TimelineAdapter)  view.getAdapter();
        }
        fragment.adapter.addItems(items);
    }

    void showDetail(WeekViewModel item) {
        DetailFragment detailFragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("timelineItem", item);
        detailFragment.setArguments(args);
        detailFragment.setCloseListener(new DetailCloseListener(this));
        // Shows the detail fragment in the detail frame with a fade, on the back stack.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.replace(R.id.detailFrameLayout, detailFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        // The panel is shown in the same step that commits the fragment. DetailCloseListener and
        // onBackPressed hide it again.
        detailLayout.setVisibility(View.VISIBLE);
    }

    /** Takes the closed detail panel off the child back stack. */
    void onDetailClosed() {
        // Pops the latest child back-stack entry, which is the one showDetail added.
        getChildFragmentManager().popBackStack();
    }

    /** Loads the timeline again, on a new home screen. */
    void refreshData() {
        navigateTo(R.id.nav_home);
    }

    private TimelineAdapter createAdapter() {
        adapter = new TimelineAdapter(adapterListener);
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DetailBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__home, container, false);
        binding.setViewModel(viewModel);
        binding.setAdapter(this);
        viewModel.addObserver(this);
        viewModel.setContext(getActivity());
        View view = binding.getRoot();
        setupView(view);
        return view;
    }

    @Override
    protected void onObservableChanged(Observable baseObject, NotificationData notificationData) {
        int notifyCode = notificationData.getInt("noti_code");
        if (notifyCode == 1014) {
            selectedPosition = notificationData.getInt("noti_code_data");
            scrollToSelectedItem();
        } else if (notifyCode == 1017) {
            refreshData();
        }
    }

    @Override
    protected void onReady() {

    }

    @Override
    public void onBackPressed() {
        // detailLayout stays null until bindViews runs, so a back press before that navigates
        // back.
        if (detailLayout != null && detailLayout.getVisibility() == View.VISIBLE) {
            detailLayout.setVisibility(View.GONE);
            onDetailClosed();
        } else{
            navigateBack();
        }
    }

    @Override
    protected void bindViews(View v) {
        viewModel.startTimer();
        timelineList = v.findViewById(R.id.recyclerView);
        View touchView = v.findViewById(R.id.touchView);
        // The touch view consumes every touch, so the views beneath it receive none.
        touchView.setOnTouchListener(new TouchBlocker(this));
        detailLayout = v.findViewById(R.id.detailLayout);
    }

    public void scrollToSelectedItem() {
        // Posts the scroll 200 ms later on the looper of the calling thread.
        new Handler().postDelayed(new ScrollToPositionTask(this), 200);
    }
}
