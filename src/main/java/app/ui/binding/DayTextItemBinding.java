/*
 * Binds an AlarmItemState to a day row with a text label, using the same dirty-flag cycle as the
 * other day item binding. setViewModel and changes in the state's enabled and label observables
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, moves
 * its listeners onto the current observables, and applies image and divider visibility and the
 * label text. Here the button is found by id and no click listener is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.items.model.AlarmItemState;
import kr.co.calberix.wonderweeksalarm.R;

@SuppressWarnings("all")
public class DayTextItemBinding extends DayItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textLayout and button have no binding expressions, so they are located by id into slots
        // 4 and 5.
        sViewsWithIds.put(R.id.textLayout, 4);
        sViewsWithIds.put(R.id.button, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;

    /**
     * Every bit stays set until the constructor's invalidateAll, so hasPendingBindings is true
     * from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = true;
        switch (localFieldId) {
        // Slot 0 tracks ViewModel.enabled and slot 1 tracks ViewModel.label, as registered in
        // executeBindings.
        case 0 :
            result = onChangeIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            break;
        case 1 :
            result = onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            break;
        default :
            result = false;
            break;
        }
        return result;
    }
    private boolean onChangeIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> m, int fieldId) {
        // fieldId 0 is sent when the field's whole value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> m, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public DayTextItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DayTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 holds the button, slot 3 the image and slot 4 the text layout, and 2 is the
        // number of observable slots.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the tag the layout used to mark this view for mapping.
        this.mImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x8 is part of every mask below, so the next pass
                // recomputes all values.
                mDirtyFlags = 0x8L;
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
    public void setViewModel(@Nullable AlarmItemState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The state bit 0x4 is part of both masks 0xd and 0xe, so visibility and the label are
            // both recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so changes arriving mid-pass set new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundADtextViewModeltextTo = null;
        int ViewModelIsVisibleViewGONEViewVISIBLE = 0;
        app.items.model.AlarmItemState ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModeltextTomTextt = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibleViewisEnabledIsVisiblemIsVisible = null;
        boolean ViewModelisEnabled = false;

        if ((dirtyFlags & 0xfL) != 0) {








                if ((dirtyFlags & 0xdL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.enabled
                            ViewModelIsVisibleViewisEnabledIsVisiblemIsVisible = ViewModel.enabled;
                        }
                        // Moves the slot 0 listener onto the current state's enabled field, or
                        // removes it when there is no state.
                        updateRegistration(0, ViewModelIsVisibleViewisEnabledIsVisiblemIsVisible);


                        // A null state, field or value leaves the flag false, which hides the
                        // image and the divider.
                        if (ViewModelIsVisibleViewisEnabledIsVisiblemIsVisible != null) {
                            // read ViewModel.enabled.get()
                            ViewModelisEnabled = safeUnbox(ViewModelIsVisibleViewisEnabledIsVisiblemIsVisible.get());
                        }

                    if((dirtyFlags & 0xdL) != 0) {
                        if(ViewModelisEnabled) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read ViewModel.enabled ? View.VISIBLE : View.GONE
                    ViewModelIsVisibleViewGONEViewVISIBLE = (ViewModelisEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (ViewModel != null) {
                            // read ViewModel.label
                            ViewModeltextTomTextt = ViewModel.label;
                        }
                        // The slot 1 listener follows the current label field in the same way.
                        updateRegistration(1, ViewModeltextTomTextt);



                        if (ViewModeltextTomTextt != null) {
                            // read ViewModel.label.get()
                            boundADtextViewModeltextTo = ViewModeltextTomTextt.get();
                        }
                }
        }
        // Example: setting the enabled field sets 0x1, which meets 0xd but not 0xe, so only
        // visibility is applied.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mImage.setVisibility(ViewModelIsVisibleViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(ViewModelIsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null label, including when no state is set, is passed to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, boundADtextViewModeltextTo);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ViewModel.enabled
        flag 1 (0x2L): ViewModel.label
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): !ViewModel.enabled
        flag 5 (0x20L): ViewModel.enabled
    flag mapping end*/
}
