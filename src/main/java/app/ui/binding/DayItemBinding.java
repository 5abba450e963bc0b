/*
 * Binds an AlarmItem to a day row through the Android data binding dirty-flag cycle. setItem and
 * changes in the item's two observed fields set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and reads only the values whose bits are set.
 * It also moves its listeners onto the item's current observables and applies visibility, label
 * text and a click listener to the views. The masks 0xc, 0xd and 0xe each combine one value's bit
 * with the item bit 0x4 and the full-refresh bit 0x8, as the flag mapping at the end of the class
 * lists.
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

import kr.co.calberix.wonderweeksalarm.R;

@SuppressWarnings("all")
public class DayItemBinding extends ItemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no binding expression are found by id, so textLayout goes into slot 5 of the
        // six-slot array that mapBindings returns.
        sViewsWithIds.put(R.id.textLayout, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatButton mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mButtonClickListener;

    /**
     * Every bit is set, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows this to the full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = true;
        // localFieldId is the slot given to updateRegistration, where 0 is the item's enabled
        // field and 1 is its label field. Any other slot reports no change.
        switch (localFieldId) {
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
        // fieldId 0 is the id an ObservableField sends when its whole value is set, and only that
        // id marks the visibility bit.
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

    public DayItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns six views indexed by their layout
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots handled in onFieldChange. Slot 3 holds the icon
        // and slot 5 the text layout.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[3]
            , (RelativeLayout) bindings[5]
            );
        // Clears the tag the layout used to mark this view for mapping.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Makes the first pass compute every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is part of the 0xc, 0xd and 0xe masks, so the next pass rebuilds
                // everything.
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
    public void setItem(@Nullable app.items.AlarmItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit is in all three masks, so visibility, text and the click listener are
            // all recomputed for the new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a field change that arrives during
        // binding sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Itemline2Text = null;
        int ItemIsVisibleViewGONEViewVISIBLE = 0;
        app.items.AlarmItem Item = mItem;
        app.ui.binding.DayItemBinding.OnClickListenerImpl ItemOnButtonTouchAndroidViewViewOnTouchEventJavaLangObjectAndroidViewMotionEventJavaLangObjectJavaLangObjectJavaLangObjectAndroidViewViewOnClickListenerAndroidViewViewOnClickListenerNull = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemIsVisible = null;
        androidx.databinding.ObservableField<java.lang.String> Itemline2TextMBTextB = null;
        boolean afterItemIsVisibleViewGONEViewVISIBLE = false;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {
                        // With a null item the listener stays null, so the button's click listener
                        // is removed.
                        if (Item != null) {
                            // read Item::onToggle
                            ItemOnButtonTouchAndroidViewViewOnTouchEventJavaLangObjectAndroidViewMotionEventJavaLangObjectJavaLangObjectJavaLangObjectAndroidViewViewOnClickListenerAndroidViewViewOnClickListenerNull = (((mButtonClickListener == null) ? (mButtonClickListener = new OnClickListenerImpl()) : mButtonClickListener).init(Item));
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {


                        if (Item != null) {
                            // read Item.isVisible
                            ItemIsVisible = Item.enabled;
                        }
                        // Moves the slot 0 listener onto the current item's field, dropping it
                        // from any previous item's field. Passing null only unregisters.
                        updateRegistration(0, ItemIsVisible);



                        // A missing item, field or value leaves the flag false through safeUnbox,
                        // so the icon and the divider view become GONE.
                        if (ItemIsVisible != null) {
                            // read Item.isVisible.get()
                            afterItemIsVisibleViewGONEViewVISIBLE = safeUnbox(ItemIsVisible.get());
                        }
                    // read Item.isVisible.get() ? View.VISIBLE : View.GONE
                    ItemIsVisibleViewGONEViewVISIBLE = afterItemIsVisibleViewGONEViewVISIBLE ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0xdL) != 0) {
                    if(afterItemIsVisibleViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (Item != null) {
                            // read Item.line2Text
                            Itemline2TextMBTextB = Item.label;
                        }
                        // Moves the slot 1 listener onto the current label field in the same way.
                        updateRegistration(1, Itemline2TextMBTextB);



                        if (Itemline2TextMBTextB != null) {
                            // read Item.line2Text.get()
                            Itemline2Text = Itemline2TextMBTextB.get();
                        }
                }
        }
        // Example: a change to the label alone sets 0x2, which meets 0xe but not 0xd or 0xc, so
        // only the text is applied again.
        if ((dirtyFlags & 0xdL) != 0) {

            this.icon.setVisibility(ItemIsVisibleViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(ItemIsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Itemline2Text);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView4.setOnClickListener(ItemOnButtonTouchAndroidViewViewOnTouchEventJavaLangObjectAndroidViewMotionEventJavaLangObjectJavaLangObjectJavaLangObjectAndroidViewViewOnClickListenerAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.items.AlarmItem value;
        /**
         * Points the single reused listener at the current item. It returns null for a null item,
         * so the caller sets no listener.
         */
        public OnClickListenerImpl init(app.items.AlarmItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the item's onToggle.
            this.value.onToggle(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Item.isVisible
        flag 1 (0x2L): Item.line2Text
        flag 2 (0x4L): Item
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): !Item.isVisible
        flag 5 (0x20L): Item.isVisible
    flag mapping end*/
}
