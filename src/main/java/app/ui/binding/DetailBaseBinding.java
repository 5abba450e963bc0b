/*
 * Abstract data-binding base for the detail screen that holds thirteen views a concrete binding
 * resolves: four AppCompatButtons, two text views, a RecyclerView, five layout containers and a
 * plain View. They are stored in public final fields. Subclasses implement the two setters to
 * apply a HomeViewModel and a TimelineFragment through their own rebind logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeViewModel;
import kr.co.calberix.wonderweeksalarm.a_view.timeline.TimelineFragment;

public abstract class DetailBaseBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final FrameLayout detailFrameLayout;
    public final RelativeLayout detailLayout;
    public final RelativeLayout optionLayout;
    public final AppCompatTextView donationTextView;
    public final AppCompatButton donateButton;
    public final AppCompatButton reviewButton;
    public final RecyclerView recyclerView;
    public final RelativeLayout extraLayout;
    public final AppCompatTextView reviewTextView;
    public final RelativeLayout topLayoutView;
    public final View touchView;

    /**
     * Read by subclasses in executeBindings; DetailBinding pulls its observable fields from
     * viewModel and passes adapter to TimelineFragment.bindTimeline.
     */
    protected HomeViewModel viewModel;
    protected TimelineFragment adapter;

    /**
     * The parameter order matches the field order, not the slot order of the bindings array, so
     * DetailBinding maps each slot to its parameter when calling this.
     */
    protected DetailBaseBinding(Object bindingComponent, View rootView, int localFieldCount,
                                AppCompatButton primaryButton, AppCompatButton secondaryButton, FrameLayout detailFrameLayout,
                                RelativeLayout detailLayout, RelativeLayout optionLayout, AppCompatTextView donationTextView,
                                AppCompatButton donateButton, AppCompatButton reviewButton, RecyclerView recyclerView,
                                RelativeLayout extraLayout, AppCompatTextView reviewTextView, RelativeLayout topLayoutView, View touchView) {
        super(bindingComponent, rootView, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.detailFrameLayout = detailFrameLayout;
        this.detailLayout = detailLayout;
        this.optionLayout = optionLayout;
        this.donationTextView = donationTextView;
        this.donateButton = donateButton;
        this.reviewButton = reviewButton;
        this.recyclerView = recyclerView;
        this.extraLayout = extraLayout;
        this.reviewTextView = reviewTextView;
        this.topLayoutView = topLayoutView;
        this.touchView = touchView;
    }

    /**
     * Implementations set a separate dirty bit for each setter, so the view model and the adapter
     * can change independently.
     */
    public abstract void setViewModel(HomeViewModel homeViewModel);
    public abstract void setAdapter(TimelineFragment adapter);

}
