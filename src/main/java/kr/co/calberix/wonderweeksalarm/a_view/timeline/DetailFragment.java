/*
 * Fragment that shows one timeline week in the fragment__home_detail layout. It reads the
 * WeekViewModel passed as the serialized timelineItem argument, binds it, and wires the close
 * button to a CloseListener set by its parent. Closing is therefore left to the parent, which
 * hides the panel and pops the fragment; this fragment does not remove itself.
 */
package kr.co.calberix.wonderweeksalarm.a_view.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.SingleButtonBinding;
import app.alarm.core.mvvm.binding.NotificationData;
import app.model.week.WeekViewModel;
import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.BaseFragment;

import java.util.Observable;

public class DetailFragment extends BaseFragment {

    private WeekViewModel timelineItem;
    CloseListener closeListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SingleButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__home_detail, container, false);
        // Arguments with a timelineItem entry are required. getArguments() is null when
        // setArguments was never called, and the cast fails if the entry is not a WeekViewModel.
        this.timelineItem = (WeekViewModel) getArguments().getSerializable("timelineItem");
        binding.setItemModel(timelineItem);
        View view = binding.getRoot();
        setupView(view);
        return view;
    }

    @Override
    protected void onObservableChanged(Observable baseObject, NotificationData notificationData) {
    }

    @Override
    protected void onReady() {

    }

    /**
     * Must be called before the close button can be clicked, because the click handler calls
     * closeListener directly.
     */
    public void setCloseListener(CloseListener listener) {
        this.closeListener = listener;
    }

    interface CloseListener {
        void onClose();
    }

    @Override
    protected void bindViews(View v) {
        View closeButton = v.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new CloseClickListener(this));
    }
}
