/*
 * Keeps the RecyclerView filled with the view model's donation items. Setters and list-change
 * callbacks each set one bit in dirtyFlags under the object lock. executeBindings takes and clears
 * those bits, registers the current list as observed field 0 and hands the list and adapter to
 * DonationFragment.populateDonations. Every bit falls inside the checked 0xf mask, so any change
 * at all causes a full repopulate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.billing.PurchaseViewModel;
import app.model.WeekItem;
import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.donation.DonationFragment;

/**
 * Binding that registers the view model's donationItems list as local field 0 and repopulates the
 * RecyclerView whenever the list, the adapter or the view model changes.
 */
public class AdsRecyclerBinding extends AdsListBinding {

    private final LinearLayout rootLayout;
    /**
     * Bits are 1 for list content, 2 for adapter, 4 for view model and 8 for a forced rebind;
     * starting at -1 keeps hasPendingBindings true until the first pass clears it.
     */
    private long dirtyFlags = -1L;

    public AdsRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: root layout, RecyclerView, top ad container and the two
        // banners; the last three are located by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdsRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves the single observable slot used for donationItems.
        super(bindingComponent, root, 1, (AdView)bindings[3], (AdView)bindings[4], (RecyclerView)bindings[1], (RelativeLayout)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        // The root layout and RecyclerView have no entry in sViewsWithIds, so mapBindings finds
        // them by their binding tags, which are cleared here once captured.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateBinding();
    }

    @Override
    public void setViewModel(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setAdapter(DonationFragment adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the donationItems list registered in executeBindings.
                return onListChanged((ObservableArrayList<WeekItem>)object, fieldId);
        }
        return false;
    }

    private boolean onListChanged(ObservableArrayList<WeekItem> localFieldObj, int fieldId) {
        // List listeners report field id 0; any other id returns false, so no rebind is requested.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        DonationFragment adapter;
        PurchaseViewModel viewModel;
        ObservableArrayList<WeekItem> localItems = null;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        adapter = this.adapter;
        viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0L) {

            if (viewModel != null) {
                localItems = viewModel.donationItems;
            }
            // With a null view model the registration receives null, which drops the listener on
            // any previous list; populateDonations then gets a null list.
            updateRegistration(0, localItems);

        }

        if ((dirtyFlags & 0xfL) != 0L) {

            // Example: after only setAdapter the flags are 2, and 2 & 0xf is nonzero, so the list
            // is registered again and repopulated with the new adapter.
            DonationFragment.populateDonations(this.recyclerView, localItems, adapter);
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topAdsLayout, 2);
        sViewsWithIds.put(R.id.adViewTop, 3);
        sViewsWithIds.put(R.id.adViewTopSub, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }
    public void invalidateBinding() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
