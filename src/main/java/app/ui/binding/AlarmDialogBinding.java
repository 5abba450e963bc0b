/*
 * Shows four observable text labels of a week model in a dialog and keeps them current as those
 * strings change. The constructor maps the views, then invalidateAll requests a first rebind.
 * setItemModel and the four field listeners each set one bit in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock and updates only the text views whose bits are set. Each
 * label is registered under a fixed local id from 0 to 3, and onFieldChange uses that id to pick
 * the bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.week.WeekViewModel;
import kr.co.calberix.wonderweeksalarm.R;

public class AlarmDialogBinding extends SingleButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The close button is found by its resource id and put into slot 5 of the bindings array,
     * which is then passed to the parent.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.closeButton, 5);
    }
    private final RelativeLayout rootLayout;
    private final AppCompatTextView titleText;
    private final AppCompatTextView subtitleText;
    private final AppCompatTextView descriptionText;
    private final AppCompatTextView footerText;
    /**
     * Bit layout: 0x1 bottom, 0x2 note, 0x4 top and 0x8 status label, 0x10 item model, 0x20 full
     * invalidation. The field starts with every bit set, but the constructor's invalidateAll
     * replaces that with 0x20.
     */
    private long mDirtyFlags = -1;

    public AlarmDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlarmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable labels registered, one for each local id handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[3];
        this.descriptionText.setTag(null);
        this.footerText = (AppCompatTextView) bindings[4];
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x20 is enough, because every mask in executeBindings includes 0x20, so
            // all four labels are reread and redrawn.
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
        // localFieldId is the slot passed to updateRegistration in executeBindings. An unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onBottomLabelChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onNoteLabelChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTopLabelChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onStatusLabelChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which only the 0x31 mask tests, so a bottom label change rewrites
     * descriptionText alone. The three handlers below follow the same pattern with 0x2, 0x4 and
     * 0x8. Any fieldId other than 0 returns false and schedules nothing.
     */
    private boolean onBottomLabelChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoteLabelChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopLabelChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusLabelChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemModel(WeekViewModel ItemModel) {
        // itemModel belongs to the parent class. Bit 0x10 is in every label mask, so swapping the
        // model rereads and re-registers all four labels.
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String bottomLabelGet = null;
        ObservableField<String> bottomLabel = null;
        String noteLabelGet = null;
        ObservableField<String> noteLabel = null;
        String topLabelGet = null;
        ObservableField<String> topLabel = null;
        String statusLabelGet = null;
        ObservableField<String> statusLabel = null;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // update therefore sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         app.model.week.WeekViewModel ItemModel = itemModel;

        // 0x3f covers all six bits. Example: a note label change sets 0x2. 0x2 & 0x32 is non-zero
        // while 0x2 & 0x31, 0x34 and 0x38 are zero, so only the note label is read and only
        // footerText is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (ItemModel != null) {
                        // read ItemModel.mBottomLabel
                        bottomLabel = ItemModel.mBottomLabel;
                    }
                    // This runs even when the model is null, so the listener moves off the
                    // previous model's observable instead of staying on it.
                    updateRegistration(0, bottomLabel);


                if (bottomLabel != null) {
                    // read ItemModel.mBottomLabel.get()
                    bottomLabelGet = bottomLabel.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ItemModel != null) {
                        // read ItemModel.mNoteLabel
                        noteLabel = ItemModel.mNoteLabel;
                    }
                    updateRegistration(1, noteLabel);


                if (noteLabel != null) {
                    // read ItemModel.mNoteLabel.get()
                    noteLabelGet = noteLabel.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ItemModel != null) {
                        // read ItemModel.mTopLabel
                        topLabel = ItemModel.mTopLabel;
                    }
                    updateRegistration(2, topLabel);


                if (topLabel != null) {
                    // read ItemModel.mTopLabel.get()
                    topLabelGet = topLabel.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ItemModel != null) {
                        // read ItemModel.mStatusLabel
                        statusLabel = ItemModel.mStatusLabel;
                    }
                    updateRegistration(3, statusLabel);


                if (statusLabel != null) {
                    // read ItemModel.mStatusLabel.get()
                    statusLabelGet = statusLabel.get();
                }
            }
        }
        // Top label goes to titleText, status label to subtitleText, bottom label to
        // descriptionText and note label to footerText. A null model or field passes null text.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, topLabelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, statusLabelGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, bottomLabelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, noteLabelGet);
        }
    }
}
