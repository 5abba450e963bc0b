/*
 * Binds a week item's observable icon, title, body and summary to one image view and three text
 * views, and refreshes only the views whose source changed. setItem and the four field listeners
 * record changes as bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, rereads the matching fields, re-registers them under local ids 0 to 3 and writes the
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.billing.PurchaseViewModel;
import app.model.WeekItem;
import kr.co.calberix.wonderweeksalarm.R;

public class ItemTextBinding extends ItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The text container is found by its resource id into slot 5. It is passed to the parent
        // but is never bound to data.
        sViewsWithIds.put(R.id.textLayout, 5);
    }
    private final RelativeLayout rootLayout;
    private final AppCompatTextView firstLabel;
    private final AppCompatTextView secondLabel;
    /**
     * Bits: 0x1 icon, 0x2 title, 0x4 body, 0x8 summary, 0x10 item, 0x20 full invalidation.
     */
    private long mDirtyFlags = -1;

    public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is root 0, icon 1, first label 2, second label 3, label 4 and text container
        // 5. The parent receives slots 1, 4 and 5.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (LinearLayout) bindings[5]
            );
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLabel = (AppCompatTextView) bindings[2];
        this.firstLabel.setTag(null);
        this.secondLabel = (AppCompatTextView) bindings[3];
        this.secondLabel.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in each of the four masks in executeBindings, so a full invalidation rebinds
            // the icon and all three texts.
            mDirtyFlags = 32L;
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
        // Each case matches the slot passed to updateRegistration for that field. The cast relies
        // on that slot only ever holding that field's type.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onBodyChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onSummaryChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which only the 0x31 mask includes, so an icon change reruns bindImage and nothing
     * else. The title, body and summary handlers do the same with 0x2, 0x4 and 0x8.
     */
    private boolean onIconChanged(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBodyChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSummaryChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(WeekItem Item) {
        // Bit 0x10 appears in all four masks, so a new item rereads every field and moves each
        // registration from the old item's observables to the new ones.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int iconGet = 0;
        ObservableField<Integer> icon = null;
        String bodyGet = null;
        String titleGet = null;
        String summaryGet = null;
        ObservableField<String> body = null;
        ObservableField<String> title = null;
        ObservableField<String> summary = null;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives mid-bind
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         app.model.WeekItem Item = item;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a body change alone sets 0x4. 0x4 & 0x31, 0x32 and 0x38 are zero while 0x4
            // & 0x34 is not, so only body is read and only label is written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (Item != null) {
                        // read Item.icon
                        icon = Item.icon;
                    }
                    // Registering null when the item or field is missing drops the listener held
                    // for the old observable.
                    updateRegistration(0, icon);


                // read Item.icon.get(), 0 when missing
                iconGet = ViewDataBinding.safeUnbox(icon != null ? icon.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (Item != null) {
                        // read Item.title
                        title = Item.title;
                    }
                    updateRegistration(1, title);


                if (title != null) {
                    // read Item.title.get()
                    titleGet = title.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (Item != null) {
                        // read Item.body
                        body = Item.body;
                    }
                    updateRegistration(2, body);


                if (body != null) {
                    // read Item.body.get()
                    bodyGet = body.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (Item != null) {
                        // read Item.summary
                        summary = Item.summary;
                    }
                    updateRegistration(3, summary);


                if (summary != null) {
                    // read Item.summary.get()
                    summaryGet = summary.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no item or no icon value, iconGet is 0, and that 0 is still handed to
            // bindImage.
            PurchaseViewModel.bindImage(this.icon, iconGet);
        }
        // Summary goes to secondLabel, title to firstLabel and body to label.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.secondLabel, summaryGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.firstLabel, titleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.label, bodyGet);
        }
    }
}
