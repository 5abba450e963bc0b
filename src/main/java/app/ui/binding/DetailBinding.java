/*
 * Mirrors six observables of HomeViewModel onto the detail views and wires four buttons to
 * view-model click methods. Setters and observable callbacks mark bits in dirtyFlags.
 * executeBindings takes those bits and re-reads and re-registers only the observables whose own
 * bit, the view-model bit or the full-rebind bit is set. It then applies each value behind the
 * same mask it was computed under. Registration slots 0 to 5 are assigned in that pass, so
 * onFieldChange must dispatch with the same numbering. Click handlers are cached per binding and
 * rebound to the current model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeViewModel;
import app.model.week.WeekViewModel;
import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.timeline.TimelineFragment;

public class DetailBinding extends DetailBaseBinding {

    /**
     * This is slot 0 of the bindings array; the inherited public topLayoutView is a different
     * view, in slot 11.
     */
    private final RelativeLayout topLayout;
    private final AppCompatImageView icon;
    private final AppCompatTextView titleTextView;
    private final AppCompatTextView subtitleTextView;

    /**
     * Created lazily in executeBindings and reused on later passes; each pass only rebinds them to
     * the current view model.
     */
    private HeaderClickHandler headerClickListener;
    private ActionClickHandler actionClickListener;
    private FooterClickHandler footerClickListener;
    private CloseClickHandler closeClickListener;
    // one bit per observable (0x1-0x20) and variable (0x40, 0x80); 0x100 forces a full rebind
    private long dirtyFlags = -1L;

    public DetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 17 slots: 0-10 are found through binding tags and 11-16 through the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches registrations 0-5 in executeBindings. Slot 9 is the
        // primary button, 8 the secondary, 6 donate and 5 review; 10 is the RecyclerView, 7 the
        // option layout, 4 the extra layout and 11-16 the id-mapped views.
        super(bindingComponent, root, 6, (AppCompatButton)bindings[9], (AppCompatButton)bindings[8], (FrameLayout)bindings[16], (RelativeLayout)bindings[14], (RelativeLayout)bindings[7], (AppCompatTextView)bindings[13], (AppCompatButton)bindings[6], (AppCompatButton)bindings[5], (RecyclerView)bindings[10], (RelativeLayout)bindings[4], (AppCompatTextView)bindings[12], (RelativeLayout)bindings[11], (View)bindings[15]);
        // Tags are cleared for the tag-located slots 0 to 10 after capture; the id-located views
        // 11-16 are left alone.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.optionLayout.setTag(null);
        this.donateButton.setTag(null);
        this.topLayout = (RelativeLayout) bindings[0];
        this.topLayout.setTag(null);
        this.icon = (AppCompatImageView)bindings[1];
        this.icon.setTag(null);
        this.titleTextView = (AppCompatTextView)bindings[2];
        this.titleTextView.setTag(null);
        this.subtitleTextView = (AppCompatTextView)bindings[3];
        this.subtitleTextView.setTag(null);
        this.reviewButton.setTag(null);
        this.recyclerView.setTag(null);
        this.extraLayout.setTag(null);
        setRootTag(root);
        // The full-rebind bit 0x100 makes the first pass compute and apply every value.
        invalidateBinding();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow executeBindings: 0 faceIcon, 1 weekCards, 2 showShareDialog, 3
        // dDayText, 4 showRateDialog, 5 messageText.
        switch (localFieldId) {
            case 0:
                return onIconChanged((ObservableField<Integer>)object, fieldId);
            case 1:
                return onItemsChanged((ObservableArrayList<WeekViewModel>)object, fieldId);
            case 2:
                return onOptionVisibleChanged((ObservableField<Boolean>)object, fieldId);
            case 3:
                return onTitleChanged((ObservableField<String>)object, fieldId);
            case 4:
                return onExtraVisibleChanged((ObservableField<Boolean>)object, fieldId);
            case 5:
                return onSubtitleChanged((ObservableField<String>)object, fieldId);
        }
        return false;
    }

    private boolean onIconChanged(ObservableField<Integer> localFieldObj, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onItemsChanged(ObservableArrayList<WeekViewModel> localFieldObj, int fieldId) {
        // Changes to weekCards arrive with id 0 and set bit 2, which reruns bindTimeline.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onOptionVisibleChanged(ObservableField<Boolean> localFieldObj, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    private boolean onExtraVisibleChanged(ObservableField<Boolean> localFieldObj, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> localFieldObj, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> localFieldObj, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is in every mask in executeBindings, so a new model re-reads and
            // re-registers all six observables and rebinds the click handlers.
            this.dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setAdapter(TimelineFragment adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Apart from the outer 0x1ff guard, bit 0x40 appears only in 0x1c2, so an adapter
            // change reruns only bindTimeline.
            this.dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshot and cleared under the lock, so changes that race with this pass
        // set new bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TimelineFragment adapter = this.adapter;
        HomeViewModel viewModel = this.viewModel;
        // Items are recomputed for their own bit 0x2, the adapter bit 0x40, the model bit 0x80 or
        // a full rebind 0x100.
        long itemsDirtyFlags = dirtyFlags & 0x1c2L;
        int iconModel;
        ObservableArrayList<WeekViewModel> weekItems;
        FooterClickHandler footerClickHandler;
        ActionClickHandler actionClickHandler;
        HeaderClickHandler headerClickHandler;
        CloseClickHandler closeClickHandler;
        int isOptVisible;
        String titleModel;
        String subtitleModel;
        int isExtraVisible;

        // When no bit is set, every local keeps a placeholder from the final else; these are never
        // applied, because each view update below repeats its mask.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Example: showShareDialog changes and the flags become 0x4; 0x4 & 0x181 is zero, so
            // the icon is neither re-read nor re-applied, while 0x4 & 0x184 re-reads the
            // visibility.
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<Integer> iconField;
                if (viewModel != null) {
                    iconField = viewModel.faceIcon;
                } else {
                    iconField = null;
                }
                updateRegistration(0, iconField);
                // safeUnbox turns a missing field or a null value into 0, which
                // TimelineFragment.setImage then receives.
                iconModel = ViewDataBinding.safeUnbox(iconField != null ? iconField.get() : null);
            } else {
                iconModel = 0;
            }

            if (itemsDirtyFlags != 0L) {
                if (viewModel != null) {
                    weekItems = viewModel.weekCards;
                } else {
                    weekItems = null;
                }
                updateRegistration(1, weekItems);
            } else {
                weekItems = null;
            }

            // Handlers are rebuilt only when the model bit or full-rebind bit is set and the model
            // is non-null. Otherwise they stay null, which clears the buttons' listeners when
            // 0x180 is set.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                CloseClickHandler closeListener = closeClickListener;
                if (closeListener == null) {
                    closeListener = new CloseClickHandler();
                    closeClickListener = closeListener;
                }
                // For a non-null model, bind returns the handler itself, so the same instance
                // survives rebinding.
                closeClickHandler = closeListener.bind(viewModel);
                FooterClickHandler footerListener = footerClickListener;
                if (footerListener == null) {
                    footerListener = new FooterClickHandler();
                    footerClickListener = footerListener;
                }
                footerClickHandler = footerListener.bind(viewModel);
                HeaderClickHandler headerListener = headerClickListener;
                if (headerListener == null) {
                    headerListener = new HeaderClickHandler();
                    headerClickListener = headerListener;
                }
                headerClickHandler = headerListener.bind(viewModel);
                ActionClickHandler actionListener = actionClickListener;
                if (actionListener == null) {
                    actionListener = new ActionClickHandler();
                    actionClickListener = actionListener;
                }
                actionClickHandler = actionListener.bind(viewModel);
            } else {
                footerClickHandler = null;
                closeClickHandler = null;
                headerClickHandler = null;
                actionClickHandler = null;
            }

            long optionDirtyFlags = dirtyFlags & 0x184L;
            if (optionDirtyFlags != 0L) {
                ObservableField<Boolean> optionVisibleField;
                if (viewModel != null) {
                    optionVisibleField = viewModel.showShareDialog;
                } else {
                    optionVisibleField = null;
                }
                updateRegistration(2, optionVisibleField);
                // A null field or value unboxes to false, so the option layout is hidden with GONE
                // rather than INVISIBLE.
                boolean localOptionVisible = ViewDataBinding.safeUnbox(optionVisibleField != null ? optionVisibleField.get() : null);
                if (optionDirtyFlags != 0L) {
                    dirtyFlags |= localOptionVisible ? 4096L : 2048L;
                }
                isOptVisible = localOptionVisible ? View.VISIBLE : View.GONE;
            } else {
                isOptVisible = 0;
            }

            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.dDayText;
                } else {
                    titleField = null;
                }
                updateRegistration(3, titleField);
                // Unlike the booleans, a null string is passed unchanged to setText.
                titleModel = titleField != null ? titleField.get() : null;
            } else {
                titleModel = null;
            }

            long extraDirtyFlags = dirtyFlags & 0x190L;
            if (extraDirtyFlags != 0L) {
                ObservableField<Boolean> extraVisibleField;
                if (viewModel != null) {
                    extraVisibleField = viewModel.showRateDialog;
                } else {
                    extraVisibleField = null;
                }
                updateRegistration(4, extraVisibleField);
                // The same rule as for the option layout applies: null or false gives GONE for
                // extraLayout.
                boolean localExtraVisible = ViewDataBinding.safeUnbox(extraVisibleField != null ? extraVisibleField.get() : null);
                if (extraDirtyFlags != 0L) {
                    dirtyFlags |= localExtraVisible ? 1024L : 512L;
                }
                isExtraVisible = localExtraVisible ? View.VISIBLE : View.GONE;
            } else {
                isExtraVisible = 0;
            }

            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.messageText;
                } else {
                    subtitleField = null;
                }
                updateRegistration(5, subtitleField);
                subtitleModel = subtitleField != null ? subtitleField.get() : null;
            } else {
                subtitleModel = null;
            }
        } else {
            isOptVisible = 0;
            titleModel = null;
            subtitleModel = null;
            footerClickHandler = null;
            closeClickHandler = null;
            iconModel = 0;
            weekItems = null;
            headerClickHandler = null;
            actionClickHandler = null;
            isExtraVisible = 0;
        }

        // primary calls onDismissShare, secondary calls onSupportClick, donate calls onDismissRate
        // and review calls onRateClick.
        if ((dirtyFlags & 0x180L) != 0L) {

            primaryButton.setOnClickListener(headerClickHandler);
            secondaryButton.setOnClickListener(actionClickHandler);
            donateButton.setOnClickListener(closeClickHandler);
            reviewButton.setOnClickListener(footerClickHandler);
        }

        if ((dirtyFlags & 0x184L) != 0L) {

            optionLayout.setVisibility(isOptVisible);
        }

        if ((dirtyFlags & 0x181L) != 0L) {

            TimelineFragment.setImage(this.icon, iconModel);
        }

        // titleTextView shows messageText, which is read into subtitleModel under bit 0x20.
        if ((dirtyFlags & 0x1a0L) != 0L) {

            TextViewBindingAdapter.setText(this.titleTextView, subtitleModel);
        }

        // subtitleTextView shows dDayText, which is read into titleModel under bit 0x8.
        if ((dirtyFlags & 0x188L) != 0L) {

            TextViewBindingAdapter.setText(this.subtitleTextView, titleModel);
        }

        if ((dirtyFlags & 0x1c2L) != 0L) {

            // weekItems is null when the model is null, and the adapter may be null; both are
            // passed to bindTimeline unchanged.
            TimelineFragment.bindTimeline(this.recyclerView, weekItems, adapter);
        }

        if ((dirtyFlags & 0x190L) != 0L) {

            extraLayout.setVisibility(isExtraVisible);
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids resolve to slots 11-16; the topLayout id here fills slot 11, the inherited
        // topLayoutView, not the private topLayout field.
        sViewsWithIds.put(R.id.topLayout, 11);
        sViewsWithIds.put(R.id.reviewTextView, 12);
        sViewsWithIds.put(R.id.donationTextView, 13);
        sViewsWithIds.put(R.id.detailLayout, 14);
        sViewsWithIds.put(R.id.touchView, 15);
        sViewsWithIds.put(R.id.detailFrameLayout, 16);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    public void invalidateBinding() {
        synchronized (this) {
            // This assigns instead of ORing, but earlier bits are still covered, because 0x100 is
            // in every mask and forces a full recompute.
            this.dirtyFlags = 0x100;
        }
        requestRebind();
    }

    /**
     * The three handlers below follow the same pattern. bind stores the model and returns null for
     * a null model, so a null model yields no listener. onClick forwards the view to one
     * HomeViewModel method.
     */
    public static class ActionClickHandler implements View.OnClickListener {
        private HomeViewModel viewModel;

        public ActionClickHandler bind(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Uses the model from the last bind call; the binding rebinds it whenever a non-null
            // model is set.
            viewModel.onSupportClick(view);
        }
    }

    public static class HeaderClickHandler implements View.OnClickListener {
        private HomeViewModel viewModel;

        public HeaderClickHandler bind(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onDismissShare(view);
        }
    }

    public static class FooterClickHandler implements View.OnClickListener {
        private HomeViewModel viewModel;

        public FooterClickHandler bind(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onRateClick(view);
        }
    }

    public static class CloseClickHandler implements View.OnClickListener {
        private HomeViewModel viewModel;

        public CloseClickHandler bind(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onDismissRate(view);
        }
    }


}
