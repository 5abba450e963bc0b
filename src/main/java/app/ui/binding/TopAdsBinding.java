/*
 * Wires a shuffle presenter to a screen with a list, a toggle button and three action buttons. A
 * new presenter or list source, or a change in the presenter's shuffle flag or item list, sets a
 * bit in mDirtyFlags. executeBindings takes the bits under the lock and acts per mask. It
 * reattaches click listeners that call presenter methods, tints the toggle black or grey by the
 * shuffle flag, and passes the item list and list source to MusicListFragment.bindMusicList. The
 * four listener objects are created once and reused, with only their presenter replaced.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.items.AlarmItem;
import app.items.ShuffleViewModel;
import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.musiclist.MusicListFragment;

public class TopAdsBinding extends AdsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views are found by resource id into slots 6 to 8. Unlike the tagged views,
        // they are not bound to data here.
        sViewsWithIds.put(R.id.topAdsLayout, 6);
        sViewsWithIds.put(R.id.adViewTop, 7);
        sViewsWithIds.put(R.id.adViewTopSub, 8);
    }
    private final RelativeLayout rootLayout;
    private final AppCompatImageButton toggleButton;
    /**
     * Bits: 0x1 shuffle flag, 0x2 item list, 0x4 list source, 0x8 presenter, 0x10 full
     * invalidation.
     */
    private long mDirtyFlags = -1;

    public TopAdsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TopAdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observables registered: the shuffle flag at local id 0 and the item
        // list at id 1. Slots: thirdButton 1, secondButton 2, toggle 3, list 4, firstButton 5, top
        // layout 6, ad views 7 and 8.
        super(bindingComponent, root, 2
            , (AdView) bindings[7]
            , (AdView) bindings[8]
            , (AppCompatButton) bindings[5]
            , (RecyclerView) bindings[4]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[1]
            , (RelativeLayout) bindings[6]
            );
        this.firstButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toggleButton = (AppCompatImageButton) bindings[3];
        this.toggleButton.setTag(null);
        this.adsList.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of the 0x18, 0x19 and 0x1e masks, so a full invalidation reattaches the
            // listeners, retints the toggle and rebinds the list.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onAdListChanged((androidx.databinding.ObservableArrayList<AlarmItem>) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the 0x1e mask tests, so an item list change rebinds the list and
     * touches nothing else.
     */
    private boolean onAdListChanged(androidx.databinding.ObservableArrayList<AlarmItem> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(ShuffleViewModel Presenter) {
        // Bit 0x8 is in all three masks, because the presenter supplies the listeners, the shuffle
        // flag and the item list.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAdsData(MusicListFragment AdsData) {
        // Only bindMusicList uses the list source, so its bit 0x4 belongs to the 0x1e mask alone.
        this.adsData = AdsData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<Boolean> enabled = null;
        ShareClickListener presenterShareAndroidViewViewOnClickListener = null;
        ActionClickListener presenterSelect2AndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableArrayList<AlarmItem> adList = null;
        CancelClickListener presenterSelectAndroidViewViewOnClickListener = null;
        int toggleButtonColor = 0;
        ToggleClickListener presenterClickAndroidViewViewOnClickListener = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         MusicListFragment AdsData = adsData;
         ShuffleViewModel Presenter = presenter;
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: after setPresenter, dirtyFlags holds 0x8, and 0x8 & 0x18 is non-zero,
                // so each cached listener is created if absent and pointed at the new presenter.
                // With a null presenter this block is skipped, the four locals stay null, and the
                // buttons below lose their listeners.
                if ((dirtyFlags & 0x18L) != 0 && Presenter != null) {
                    // read Presenter::deselectAll
                    presenterShareAndroidViewViewOnClickListener = (((PresenterShareAndroidViewViewOnClickListener == null) ? (PresenterShareAndroidViewViewOnClickListener = new ShareClickListener()) : PresenterShareAndroidViewViewOnClickListener).setValue(Presenter));
                    // read Presenter::selectAll
                    presenterSelect2AndroidViewViewOnClickListener = (((PresenterSelect2AndroidViewViewOnClickListener == null) ? (PresenterSelect2AndroidViewViewOnClickListener = new ActionClickListener()) : PresenterSelect2AndroidViewViewOnClickListener).setValue(Presenter));
                    // read Presenter::sendSelected
                    presenterSelectAndroidViewViewOnClickListener = (((PresenterSelectAndroidViewViewOnClickListener == null) ? (PresenterSelectAndroidViewViewOnClickListener = new CancelClickListener()) : PresenterSelectAndroidViewViewOnClickListener).setValue(Presenter));
                    // read Presenter::toggleShuffle
                    presenterClickAndroidViewViewOnClickListener = (((PresenterClickAndroidViewViewOnClickListener == null) ? (PresenterClickAndroidViewViewOnClickListener = new ToggleClickListener()) : PresenterClickAndroidViewViewOnClickListener).setValue(Presenter));
                }
            // Runs for a shuffle flag change, a new presenter or a full invalidation. A null
            // presenter or flag unboxes to false, which gives the grey tint.
            if ((dirtyFlags & 0x19L) != 0) {
                if (Presenter != null) {
                    // read Presenter.shuffleEnabled
                    enabled = Presenter.shuffleEnabled;
                }
                updateRegistration(0, enabled);


                boolean enabledValue = false;

                enabledValue = ViewDataBinding.safeUnbox(enabled != null ? enabled.get() : null);
            if((dirtyFlags & 0x19L) != 0) {
                if(enabledValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // tint black while shuffle is enabled, grey otherwise
                toggleButtonColor = enabledValue ? getColorFromResource(toggleButton, android.R.color.black) : getColorFromResource(toggleButton, android.R.color.darker_gray);
            }
                // With a new presenter, the list listener moves to that presenter's list. With a
                // null presenter, null is registered and the old list stops being watched.
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (Presenter != null) {
                            // read Presenter.items
                            adList = Presenter.items;
                        }
                        updateRegistration(1, adList);
                }
        }
        // firstButton calls sendSelected, toggleButton calls toggleShuffle, secondButton calls
        // selectAll and thirdButton calls deselectAll on the presenter.
        if ((dirtyFlags & 0x18L) != 0) {

            this.firstButton.setOnClickListener(presenterSelectAndroidViewViewOnClickListener);
            this.toggleButton.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(presenterSelect2AndroidViewViewOnClickListener);
            this.thirdButton.setOnClickListener(presenterShareAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setImageTintList exists only from API 21, so on older platforms the toggle keeps its
            // current tint.
            if(getBuildSdkInt() >= 21) {
                this.toggleButton.setImageTintList(Converters.convertColorToColorStateList(toggleButtonColor));
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Runs when the item list, list source or presenter changes. adList is null when no
            // presenter is set.
            MusicListFragment.bindMusicList(this.adsList, adList, AdsData);
        }
    }
    /**
     * Passes a click and the clicked view on to toggleShuffle. The other three listener classes
     * follow the same pattern for sendSelected, selectAll and deselectAll.
     */
    public static class ToggleClickListener implements android.view.View.OnClickListener{
        private ShuffleViewModel value;
        /**
         * Returns null for a null presenter, so the caller attaches null instead of a listener
         * with no target.
         */
        public ToggleClickListener setValue(ShuffleViewModel value) {
                this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleShuffle(arg0);
        }
    }
        public static class CancelClickListener implements android.view.View.OnClickListener{
        private ShuffleViewModel value;
        public CancelClickListener setValue(ShuffleViewModel value) {
                this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendSelected(arg0);
        }
    }
        public static class ActionClickListener implements android.view.View.OnClickListener{
        private ShuffleViewModel value;
        public ActionClickListener setValue(ShuffleViewModel value) {
                this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectAll(arg0);
        }
    }
        public static class ShareClickListener implements android.view.View.OnClickListener{
        private ShuffleViewModel value;
        public ShareClickListener setValue(ShuffleViewModel value) {
                this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deselectAll(arg0);
        }
    }
    /**
     * Cached listener instances, created on first use in executeBindings and reused on every later
     * rebind.
     */
    private ShareClickListener PresenterShareAndroidViewViewOnClickListener;
    private ActionClickListener PresenterSelect2AndroidViewViewOnClickListener;
    private CancelClickListener PresenterSelectAndroidViewViewOnClickListener;
    private ToggleClickListener PresenterClickAndroidViewViewOnClickListener;
}
