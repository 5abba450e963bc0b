/*
 * Binds one week row to a WeekViewModel: a title, a subtitle, a top and a bottom label, a line and
 * a circle background, and seven day columns. Each column has a face image, a left and a right
 * selection image, and three dividers for the wonder-weeks, happy and danger states. Observable
 * fields and lists of the model are registered under local ids 0 to 11. Each change sets one bit
 * in mDirtyFlags through onFieldChange and asks for a rebind, while setViewModel and invalidateAll
 * set the two high bits that mark every part dirty. executeBindings then takes and clears the
 * flags under the object lock, reads only the parts whose bits are set, and writes texts,
 * visibilities, backgrounds and images to the views stored by the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.model.week.WeekViewModel;
import kr.co.calberix.wonderweeksalarm.a_view.timeline.TimelineFragment;

/**
 * Keeps a direct reference to every bound view so executeBindings can update them without lookups.
 * The button and the LinearLayouts at slots 49 to 59 are handed to the superclass constructor
 * instead of being stored here, and mViewModel is inherited from the superclass as well.
 */
public class WeekItemBinding extends WeekLayoutBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry no binding expression to their slot in the
     * bindings array, so mapBindings finds them by id. The bound views at slots 0 to 48 are placed
     * into the array by mapBindings from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 49 to 59 must line up with the casts in the private constructor: slot 59 is cast
        // to AppCompatButton and slots 49 to 58 to LinearLayout, so changing a slot here without
        // changing the constructor gives a ClassCastException or a wrong view.
        sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.mainLayout, 49);
        sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.dateLayout, 50);
        sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.infoLayout, 51);
        sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.line1, 52);
        sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.line2, 53);
        sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.line3, 54);
        sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.line4, 55);
        sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.line5, 56);
        sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.line6, 57);
        sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.line7, 58);
        sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.button, 59);
    }

    /**
     * Local field id n sets bit 1 << n, so bits 0x1 to 0x800 belong to ids 0 to 11 in the order of
     * onFieldChange. Bit 0x1000 means the view model was replaced and 0x2000 means invalidateAll
     * ran. The field starts at -1, but the invalidateAll at the end of the constructor overwrites
     * it with 0x2000 before any pass runs. Every read and write of it in this class happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. It starts at -1, is zeroed by the constructor's invalidateAll and by every
     * executeBindings pass, and is only tested by hasPendingBindings; nothing in this class sets a
     * bit in it.
     */
    private long mDirtyFlags2 = -1L;
    private final RelativeLayout rootLayout;
    /**
     * Slot 1; gets the value of mTitle.
     */
    private final AppCompatTextView titleText;
    /**
     * Slot 10; receives the mLineColor value as its background and a visibility that combines the
     * wonder-weeks, happy and danger state of day 0.
     */
    private final View dividerView10;
    /**
     * Each day has three dividers in fixed slots: wonder-weeks 11, 17, 22, 27, 32, 37, 42; happy
     * 12, 18, 23, 28, 33, 38, 43; danger 13, 19, 24, 29, 34, 39, 44; listed for days 0 to 6.
     */
    private final View dividerView11;
    private final View dividerView12;
    private final View dividerView13;
    /**
     * Slot 14; only receives the mCircleDrawable value as background, and its visibility is never
     * set by this class.
     */
    private final View dividerView14;
    /**
     * imageView15, 20, 25, 30, 35, 40 and 45 follow entries 0 to 6 of mLeftSelections;
     * imageView16, 21, 26, 31, 36, 41 and 46 follow entries 0 to 6 of mRightSelections.
     */
    private final AppCompatImageView imageView15;
    private final AppCompatImageView imageView16;
    private final View dividerView17;
    private final View dividerView18;
    private final View dividerView19;
    /**
     * Slot 2; gets the value of mSubtitle.
     */
    private final AppCompatTextView subtitleText;
    private final AppCompatImageView imageView20;
    private final AppCompatImageView imageView21;
    private final View dividerView22;
    private final View dividerView23;
    private final View dividerView24;
    private final AppCompatImageView imageView25;
    private final AppCompatImageView imageView26;
    private final View dividerView27;
    private final View dividerView28;
    private final View dividerView29;
    /**
     * imageView3 to imageView9 are the face images for days 0 to 6. All seven get the same
     * mFaceDrawable value, and only the days the model reports as selected are made visible.
     */
    private final AppCompatImageView imageView3;
    private final AppCompatImageView imageView30;
    private final AppCompatImageView imageView31;
    private final View dividerView32;
    private final View dividerView33;
    private final View dividerView34;
    private final AppCompatImageView imageView35;
    private final AppCompatImageView imageView36;
    private final View dividerView37;
    private final View dividerView38;
    private final View dividerView39;
    private final AppCompatImageView imageView4;
    private final AppCompatImageView imageView40;
    private final AppCompatImageView imageView41;
    private final View dividerView42;
    private final View dividerView43;
    private final View dividerView44;
    private final AppCompatImageView imageView45;
    private final AppCompatImageView imageView46;
    /**
     * Slot 47; gets the value of mTopLabel.
     */
    private final AppCompatTextView labelText;
    /**
     * Slot 48; gets the value of mBottomLabel.
     */
    private final AppCompatTextView captionText;
    private final AppCompatImageView imageView5;
    private final AppCompatImageView imageView6;
    private final AppCompatImageView imageView7;
    private final AppCompatImageView imageView8;
    private final AppCompatImageView imageView9;

    /**
     * Builds the binding for an already inflated root: mapBindings walks the view tree once and
     * fills a 60-entry array, which the private constructor then unpacks.
     */
    public WeekItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 60 covers slots 0 to 59; it must stay one above the highest slot read by the
        // private constructor, which is 59 for the button, or the casts there would index past the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    /**
     * Casts every slot to a fixed view type, so the layout must put views of exactly these types
     * at these slots.
     */
    private WeekItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots the base class keeps, matching local ids 0 to 11
        // used by updateRegistration and onFieldChange; the views that follow are the superclass's
        // fields, in the order its constructor expects.
        super(bindingComponent, root, 12
            , (AppCompatButton) bindings[59]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[52]
            , (LinearLayout) bindings[53]
            , (LinearLayout) bindings[54]
            , (LinearLayout) bindings[55]
            , (LinearLayout) bindings[56]
            , (LinearLayout) bindings[57]
            , (LinearLayout) bindings[58]
            , (LinearLayout) bindings[49]
            );
        // After a view is stored its tag is set to null, so the binding tag that mapBindings used
        // to find it does not stay on the view. The same store-then-clear pair repeats for every
        // bound view below.
        this.dividerView10 = (View) bindings[10];
        this.dividerView10.setTag(null);
        this.dividerView11 = (View) bindings[11];
        this.dividerView11.setTag(null);
        this.dividerView12 = (View) bindings[12];
        this.dividerView12.setTag(null);
        this.dividerView13 = (View) bindings[13];
        this.dividerView13.setTag(null);
        this.dividerView14 = (View) bindings[14];
        this.dividerView14.setTag(null);
        this.dividerView17 = (View) bindings[17];
        this.dividerView17.setTag(null);
        this.dividerView18 = (View) bindings[18];
        this.dividerView18.setTag(null);
        this.dividerView19 = (View) bindings[19];
        this.dividerView19.setTag(null);
        this.dividerView22 = (View) bindings[22];
        this.dividerView22.setTag(null);
        this.dividerView23 = (View) bindings[23];
        this.dividerView23.setTag(null);
        this.dividerView24 = (View) bindings[24];
        this.dividerView24.setTag(null);
        this.dividerView27 = (View) bindings[27];
        this.dividerView27.setTag(null);
        this.dividerView28 = (View) bindings[28];
        this.dividerView28.setTag(null);
        this.dividerView29 = (View) bindings[29];
        this.dividerView29.setTag(null);
        this.dividerView32 = (View) bindings[32];
        this.dividerView32.setTag(null);
        this.dividerView33 = (View) bindings[33];
        this.dividerView33.setTag(null);
        this.dividerView34 = (View) bindings[34];
        this.dividerView34.setTag(null);
        this.dividerView37 = (View) bindings[37];
        this.dividerView37.setTag(null);
        this.dividerView38 = (View) bindings[38];
        this.dividerView38.setTag(null);
        this.dividerView39 = (View) bindings[39];
        this.dividerView39.setTag(null);
        this.dividerView42 = (View) bindings[42];
        this.dividerView42.setTag(null);
        this.dividerView43 = (View) bindings[43];
        this.dividerView43.setTag(null);
        this.dividerView44 = (View) bindings[44];
        this.dividerView44.setTag(null);
        this.imageView15 = (AppCompatImageView) bindings[15];
        this.imageView15.setTag(null);
        this.imageView16 = (AppCompatImageView) bindings[16];
        this.imageView16.setTag(null);
        this.imageView20 = (AppCompatImageView) bindings[20];
        this.imageView20.setTag(null);
        this.imageView21 = (AppCompatImageView) bindings[21];
        this.imageView21.setTag(null);
        this.imageView25 = (AppCompatImageView) bindings[25];
        this.imageView25.setTag(null);
        this.imageView26 = (AppCompatImageView) bindings[26];
        this.imageView26.setTag(null);
        this.imageView3 = (AppCompatImageView) bindings[3];
        this.imageView3.setTag(null);
        this.imageView30 = (AppCompatImageView) bindings[30];
        this.imageView30.setTag(null);
        this.imageView31 = (AppCompatImageView) bindings[31];
        this.imageView31.setTag(null);
        this.imageView35 = (AppCompatImageView) bindings[35];
        this.imageView35.setTag(null);
        this.imageView36 = (AppCompatImageView) bindings[36];
        this.imageView36.setTag(null);
        this.imageView4 = (AppCompatImageView) bindings[4];
        this.imageView4.setTag(null);
        this.imageView40 = (AppCompatImageView) bindings[40];
        this.imageView40.setTag(null);
        this.imageView41 = (AppCompatImageView) bindings[41];
        this.imageView41.setTag(null);
        this.imageView45 = (AppCompatImageView) bindings[45];
        this.imageView45.setTag(null);
        this.imageView46 = (AppCompatImageView) bindings[46];
        this.imageView46.setTag(null);
        this.imageView5 = (AppCompatImageView) bindings[5];
        this.imageView5.setTag(null);
        this.imageView6 = (AppCompatImageView) bindings[6];
        this.imageView6.setTag(null);
        this.imageView7 = (AppCompatImageView) bindings[7];
        this.imageView7.setTag(null);
        this.imageView8 = (AppCompatImageView) bindings[8];
        this.imageView8.setTag(null);
        this.imageView9 = (AppCompatImageView) bindings[9];
        this.imageView9.setTag(null);
        this.labelText = (AppCompatTextView) bindings[47];
        this.labelText.setTag(null);
        // Slot 0 is the root RelativeLayout of the row.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.captionText = (AppCompatTextView) bindings[48];
        this.captionText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Until a model is set, that pass
        // sets every text to null, every state divider including dividerView10 to GONE, every face
        // and selection image to INVISIBLE, and every background value to 0.
        invalidateAll();
    }

    /**
     * Handler for local id 5 (mDangerTimeline). A list change arrives with fieldId 0 and sets bit
     * 0x20, so the next pass re-reads all seven danger values and resets the danger dividers'
     * backgrounds.
     */
    private boolean onChangeViewModelDangerTimeline(androidx.databinding.ObservableArrayList<Integer> viewModelDangerTimeline, int fieldId) {
        // Only fieldId 0, the whole-object change id, is handled; returning false for any other id
        // tells the base class that no rebind is needed.
        if (fieldId == 0) {
            // The lock keeps this write from interleaving with the read-and-clear at the start of
            // executeBindings; returning true makes the base class schedule a rebind.
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local id 6 (mSubtitle); bit 0x40 limits the next pass, when no other bit is set,
     * to re-reading the subtitle and calling setText on subtitleText.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local id 10 (mHappyTimeline); bit 0x400 re-reads the seven happy values and
     * resets the happy dividers' backgrounds. Their visibility stays as it was, since visibility
     * is only recomputed when 0x1000 or 0x2000 is set.
     */
    private boolean onChangeViewModelHappyTimeline(androidx.databinding.ObservableArrayList<Integer> viewModelHappyTimeline, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local id 1 (mBottomLabel); bit 0x2 leads to an update of captionText only.
     */
    private boolean onChangeViewModelCaption(ObservableField<String> viewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local id 3 (mRightSelections); bit 0x8 recomputes the seven right-hand selection
     * images. Changes to size or to single items of the list both reach this handler with fieldId
     * 0.
     */
    private boolean onChangeViewModelSecondImageVisible(androidx.databinding.ObservableArrayList<Boolean> viewModelSecondImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local id 4 (mTopLabel); bit 0x10 leads to an update of labelText only.
     */
    private boolean onChangeViewModelLabel(ObservableField<String> viewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local id 0 (mLeftSelections); bit 0x1 recomputes the seven left-hand selection
     * images.
     */
    private boolean onChangeViewModelFirstImageVisible(androidx.databinding.ObservableArrayList<Boolean> viewModelFirstImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local id 11 (mFaceDrawable); bit 0x800 passes the new value to all seven face
     * images in one pass.
     */
    private boolean onChangeViewModelFaceDrawable(ObservableField<Integer> viewModelFaceDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local id 7 (mWonderweeksTimeline); bit 0x80 resets the backgrounds of the
     * wonder-weeks dividers but not their visibility.
     */
    private boolean onChangeViewModelWonderweeksTimeline(androidx.databinding.ObservableArrayList<Integer> viewModelWonderweeksTimeline, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local id 8 (mCircleDrawable); bit 0x100 resets only the background of
     * dividerView14.
     */
    private boolean onChangeViewModelCircleDrawable(ObservableField<Integer> viewModelCircleDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local id 9, the observable read from mLineColor; bit 0x200 resets only the
     * background of dividerView10.
     */
    private boolean onChangeViewModelLineDrawable(ObservableField<Integer> viewModelLineDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local id 2 (mTitle); bit 0x4 leads to an update of titleText only.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reports that a pass is still due when either flag word has any bit set. Both words are read
     * under the same lock the handlers write under, so a bit set by a callback on another thread
     * is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags instead of ORing into them: 0x2000 alone is enough, because every mask in
     * executeBindings includes it, so the next pass refreshes every view and any single-field bits
     * pending here are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
            mDirtyFlags2 = 0L;
        }
        // Only schedules executeBindings through the base class; no view changes inside this call.
        requestRebind();
    }

    /**
     * Stores the model and sets 0x1000, which every mask in executeBindings includes. The next
     * pass reads every value from the new model and calls updateRegistration for all twelve slots,
     * which moves the listeners off the previous model's observables. Passing null is accepted:
     * the pass then shows the same defaults as the first pass after construction and leaves no
     * observable registered.
     */
    @Override
    public void setViewModel(WeekViewModel ViewModel) {
        // mViewModel is declared in the superclass; executeBindings copies it into a local once
        // per pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Fires a property-change notification with id 6 to listeners of this binding before the
        // rebind is requested.
        notifyPropertyChanged(6);
        // Views change on the next executeBindings, not during this call.
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered under localFieldId to the handler that sets
     * its bit. The ids here must match the updateRegistration calls in executeBindings; for
     * example id 9 is registered for mLineColor and handled by onChangeViewModelLineDrawable. The
     * unchecked casts rely on that match.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFirstImageVisible((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1:
                return onChangeViewModelCaption((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelSecondImageVisible((androidx.databinding.ObservableArrayList) object, fieldId);
            case 4:
                return onChangeViewModelLabel((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelDangerTimeline((androidx.databinding.ObservableArrayList) object, fieldId);
            case 6:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelWonderweeksTimeline((androidx.databinding.ObservableArrayList) object, fieldId);
            case 8:
                return onChangeViewModelCircleDrawable((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelLineDrawable((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelHappyTimeline((androidx.databinding.ObservableArrayList) object, fieldId);
            case 11:
                return onChangeViewModelFaceDrawable((ObservableField) object, fieldId);
            // Ids outside 0 to 11 never trigger a rebind.
            default:
                return false;
        }
    }

    /**
     * Runs one binding pass: it copies and clears the flags, computes the values the set bits
     * require, and then writes to the views in groups, each guarded by the same mask as the block
     * that computed its values. Example: after only mTitle changes, dirtyFlags is 0x4; the 0x3004
     * block reads the title, only titleText.setText runs, and the defaults assigned in the else
     * branches are never written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so a bit set by a callback after this point stays
        // in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            long dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Read once, so every value in this pass comes from the same model even if setViewModel
        // runs meanwhile.
        WeekViewModel viewModel = mViewModel;
        // Each local below gets a value on every path, either from the model or a default of 0,
        // false or null, so the guarded writes at the end always have something to pass.
        boolean isDangerDay0;
        boolean happyDay0;
        boolean wonderWeeksDay0;
        int dividerView19Visibility;
        String viewModelTitleValue;
        int happyTimeline3;
        int happyTimeline6;
        int dividerView33Visibility;
        String mBottomLabel;
        int imageView31Visibility;
        int imageView16Visibility;
        int imageView36Visibility;
        int dangerTimeline1;
        int imageView41Visibility;
        int wonderweeksTimeline6;
        int dividerView18Visibility;
        int dividerView34Visibility;
        int imageView5Visibility;
        int dividerView38Visibility;
        int imageView9Visibility;
        int dividerView42Visibility;
        int dividerView39Visibility;
        int imageView4Visibility;
        int dividerView44Visibility;
        int dividerView17Visibility;
        int imageView8Visibility;
        int dividerView43Visibility;
        int dividerView24Visibility;
        int dividerView37Visibility;
        int dividerView28Visibility;
        int imageView7Visibility;
        int dividerView32Visibility;
        int imageView6Visibility;
        int dividerView23Visibility;
        int dividerView12Visibility;
        int dividerView11Visibility;
        int imageView35Visibility;
        int imageView30Visibility;
        int imageView45Visibility;
        int imageView25Visibility;
        int imageView40Visibility;
        int happyTimeline4;
        int happyTimeline5;
        int imageView26Visibility;
        int imageView46Visibility;
        int imageView21Visibility;
        int happyTimeline2;
        int happyTimeline1;
        int happyTimeline0;
        int imageView20Visibility;
        String viewModelLabelValue;
        int dangerTimeline5;
        int dangerTimeline0;
        int dangerTimeline4;
        int dangerTimeline3;
        int dangerTimeline2;
        int dangerTimeline6;
        int imageView15Visibility;
        String viewModelSubtitleValue;
        int wonderweeksTimeline2;
        int wonderweeksTimeline5;
        int wonderweeksTimeline1;
        int wonderweeksTimeline4;
        int wonderweeksTimeline0;
        int wonderweeksTimeline3;
        int circleDrawable;
        int lineDrawable;
        int dividerView27Visibility;
        int dividerView22Visibility;
        int imageView3Visibility;
        int dividerView13Visibility;
        int dividerView29Visibility;
        int faceDrawable;
        // 0x3fff covers all fourteen bits this class ever sets; when none is set, the final else
        // branch only assigns defaults and no write block passes its guard, so no view is touched.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Non-zero only when setViewModel or invalidateAll ran; it decides whether the
            // selected, wonder-weeks, happy and danger state of each day is asked from the model
            // again.
            long viewModelDirty = dirtyFlags & 0x3000L;
            if (viewModelDirty != 0L) {
                boolean isHappyDay4;
                boolean isWonderWeeksDay3;
                boolean isDangerDay1;
                boolean isHappyDay1;
                boolean isDangerDay4;
                boolean isSelectedDay2;
                boolean isSelectedDay0;
                boolean isWonderWeeksDay2;
                boolean isHappyDay5;
                boolean isSelectedDay6;
                boolean isHappyDay0;
                boolean isWonderWeeksDay6;
                boolean isDangerDay5;
                boolean isSelectedDay1;
                boolean isDangerDay6;
                boolean isWonderWeeksDay1;
                boolean isSelectedDay5;
                boolean isHappyDay6;
                boolean isDangerDay2;
                boolean isWonderWeeksDay5;
                boolean isHappyDay3;
                boolean isWonderWeeksDay0;
                boolean isSelectedDay4;
                boolean isWonderWeeksDay4;
                boolean isDangerDay3;
                boolean isSelectedDay3;
                boolean isHappyDay2;
                // The model is asked about day indices 0 to 6; with no model, every day counts as
                // not selected and in no state, which hides all state dividers and face images.
                if (viewModel != null) {
                    isHappyDay4 = viewModel.isHappyDay(4);
                    isWonderWeeksDay3 = viewModel.isWonderWeeksDay(3);
                    isDangerDay1 = viewModel.isDangerDay(1);
                    isHappyDay1 = viewModel.isHappyDay(1);
                    isDangerDay4 = viewModel.isDangerDay(4);
                    isSelectedDay2 = viewModel.isSelectedDay(2);
                    isSelectedDay0 = viewModel.isSelectedDay(0);
                    isWonderWeeksDay2 = viewModel.isWonderWeeksDay(2);
                    isHappyDay5 = viewModel.isHappyDay(5);
                    isDangerDay0 = viewModel.isDangerDay(0);
                    isSelectedDay6 = viewModel.isSelectedDay(6);
                    isHappyDay0 = viewModel.isHappyDay(0);
                    isWonderWeeksDay6 = viewModel.isWonderWeeksDay(6);
                    isDangerDay5 = viewModel.isDangerDay(5);
                    isSelectedDay1 = viewModel.isSelectedDay(1);
                    isDangerDay6 = viewModel.isDangerDay(6);
                    isWonderWeeksDay1 = viewModel.isWonderWeeksDay(1);
                    isSelectedDay5 = viewModel.isSelectedDay(5);
                    isHappyDay6 = viewModel.isHappyDay(6);
                    isDangerDay2 = viewModel.isDangerDay(2);
                    isWonderWeeksDay5 = viewModel.isWonderWeeksDay(5);
                    isHappyDay3 = viewModel.isHappyDay(3);
                    isWonderWeeksDay0 = viewModel.isWonderWeeksDay(0);
                    isSelectedDay4 = viewModel.isSelectedDay(4);
                    isWonderWeeksDay4 = viewModel.isWonderWeeksDay(4);
                    isDangerDay3 = viewModel.isDangerDay(3);
                    isSelectedDay3 = viewModel.isSelectedDay(3);
                    isHappyDay2 = viewModel.isHappyDay(2);
                } else {
                    isHappyDay4 = false;
                    isWonderWeeksDay3 = false;
                    isDangerDay1 = false;
                    isHappyDay1 = false;
                    isDangerDay4 = false;
                    isSelectedDay2 = false;
                    isSelectedDay0 = false;
                    isWonderWeeksDay2 = false;
                    isHappyDay5 = false;
                    isDangerDay0 = false;
                    isSelectedDay6 = false;
                    isHappyDay0 = false;
                    isWonderWeeksDay6 = false;
                    isDangerDay5 = false;
                    isSelectedDay1 = false;
                    isDangerDay6 = false;
                    isWonderWeeksDay1 = false;
                    isSelectedDay5 = false;
                    isHappyDay6 = false;
                    isDangerDay2 = false;
                    isWonderWeeksDay5 = false;
                    isHappyDay3 = false;
                    isWonderWeeksDay0 = false;
                    isSelectedDay4 = false;
                    isWonderWeeksDay4 = false;
                    isDangerDay3 = false;
                    isSelectedDay3 = false;
                    isHappyDay2 = false;
                }
                // Boolean.valueOf followed by safeUnbox gives back the same primitive value, since
                // the input can never be null here.
                boolean happyDay4 = ViewDataBinding.safeUnbox(Boolean.valueOf(isHappyDay4));
                boolean wonderWeeksDay3 = ViewDataBinding.safeUnbox(Boolean.valueOf(isWonderWeeksDay3));
                boolean dangerDay1 = ViewDataBinding.safeUnbox(Boolean.valueOf(isDangerDay1));
                boolean happyDay1 = ViewDataBinding.safeUnbox(Boolean.valueOf(isHappyDay1));
                boolean dangerDay4 = ViewDataBinding.safeUnbox(Boolean.valueOf(isDangerDay4));
                boolean selectedDay2 = ViewDataBinding.safeUnbox(Boolean.valueOf(isSelectedDay2));
                boolean selectedDay0 = ViewDataBinding.safeUnbox(Boolean.valueOf(isSelectedDay0));
                boolean wonderWeeksDay2 = ViewDataBinding.safeUnbox(Boolean.valueOf(isWonderWeeksDay2));
                boolean happyDay5 = ViewDataBinding.safeUnbox(Boolean.valueOf(isHappyDay5));
                boolean dangerDay0 = ViewDataBinding.safeUnbox(Boolean.valueOf(isDangerDay0));
                boolean selectedDay6 = ViewDataBinding.safeUnbox(Boolean.valueOf(isSelectedDay6));
                happyDay0 = ViewDataBinding.safeUnbox(Boolean.valueOf(isHappyDay0));
                boolean wonderWeeksDay6 = ViewDataBinding.safeUnbox(Boolean.valueOf(isWonderWeeksDay6));
                boolean dangerDay5 = ViewDataBinding.safeUnbox(Boolean.valueOf(isDangerDay5));
                boolean selectedDay1 = ViewDataBinding.safeUnbox(Boolean.valueOf(isSelectedDay1));
                boolean dangerDay6 = ViewDataBinding.safeUnbox(Boolean.valueOf(isDangerDay6));
                boolean wonderWeeksDay1 = ViewDataBinding.safeUnbox(Boolean.valueOf(isWonderWeeksDay1));
                boolean selectedDay5 = ViewDataBinding.safeUnbox(Boolean.valueOf(isSelectedDay5));
                boolean happyDay6 = ViewDataBinding.safeUnbox(Boolean.valueOf(isHappyDay6));
                boolean dangerDay2 = ViewDataBinding.safeUnbox(Boolean.valueOf(isDangerDay2));
                boolean wonderWeeksDay5 = ViewDataBinding.safeUnbox(Boolean.valueOf(isWonderWeeksDay5));
                boolean happyDay3 = ViewDataBinding.safeUnbox(Boolean.valueOf(isHappyDay3));
                wonderWeeksDay0 = ViewDataBinding.safeUnbox(Boolean.valueOf(isWonderWeeksDay0));
                boolean selectedDay4 = ViewDataBinding.safeUnbox(Boolean.valueOf(isSelectedDay4));
                boolean wonderWeeksDay4 = ViewDataBinding.safeUnbox(Boolean.valueOf(isWonderWeeksDay4));
                boolean dangerDay3 = ViewDataBinding.safeUnbox(Boolean.valueOf(isDangerDay3));
                boolean selectedDay3 = ViewDataBinding.safeUnbox(Boolean.valueOf(isSelectedDay3));
                boolean happyDay2 = ViewDataBinding.safeUnbox(Boolean.valueOf(isHappyDay2));
                // The ORed constants only mark, in the local copy, which branch a day's flag took;
                // they never reach mDirtyFlags and do not change the result of the 0x3xxx mask
                // tests further down. Of these markers, only the 0x40000000000000 and 0x10000000
                // ones, both for day 0, are tested again later in the pass.
                if (viewModelDirty != 0L) {
                    dirtyFlags |= happyDay4 ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= dangerDay1 ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= happyDay1 ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= dangerDay4 ? 576460752303423488L : 288230376151711744L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= wonderWeeksDay2 ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= selectedDay6 ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= happyDay0 ? 2097152L : 1048576L;
                }
                // When the 0x40000000000000 marker for day 0 is already present in dirtyFlags at
                // this point, happyDay0 picks one of two further markers; the 0x10000000 one is
                // what the block after the big branch tests before re-reading day 0's danger
                // state.
                if ((dirtyFlags & 0x40000000000000L) != 0L) {
                    if (happyDay0) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= dangerDay5 ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= dangerDay6 ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= selectedDay5 ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= happyDay6 ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= dangerDay2 ? 2305843009213693952L : 1152921504606846976L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= wonderWeeksDay5 ? 144115188075855872L : 72057594037927936L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= happyDay3 ? 2251799813685248L : 1125899906842624L;
                }
                // Day 0's wonder-weeks result sets two markers at once; the 0x40000000000000 one,
                // set when day 0 is not a wonder-weeks day, is what lets dividerView10 fall back
                // to the happy and danger state at the end of the pass.
                if ((dirtyFlags & 0x3000L) != 0L) {
                    if (wonderWeeksDay0) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000000000000L;
                    }
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= selectedDay4 ? 2147483648L : 1073741824L;
                }
                // State dividers use 0 (View.VISIBLE) and 8 (View.GONE), so a hidden divider also
                // gives up its space in the layout.
                if (happyDay4) {
                    dividerView33Visibility = 0;
                } else {
                    dividerView33Visibility = 8;
                }
                dividerView27Visibility = wonderWeeksDay3 ? 0 : 8;
                dividerView19Visibility = dangerDay1 ? 0 : 8;
                if (happyDay1) {
                    dividerView18Visibility = 0;
                } else {
                    dividerView18Visibility = 8;
                }
                if (dangerDay4) {
                    dividerView34Visibility = 0;
                } else {
                    dividerView34Visibility = 8;
                }
                // Face images use 4 (View.INVISIBLE) instead of GONE, so an unselected day's image
                // still takes its space in the layout.
                if (selectedDay2) {
                    imageView5Visibility = 0;
                } else {
                    imageView5Visibility = 4;
                }
                if (selectedDay0) {
                    imageView3Visibility = 0;
                } else {
                    imageView3Visibility = 4;
                }
                dividerView22Visibility = wonderWeeksDay2 ? 0 : 8;
                if (happyDay5) {
                    dividerView38Visibility = 0;
                } else {
                    dividerView38Visibility = 8;
                }
                // Day 0's danger visibility is also the fallback for dividerView10, and it can be
                // recomputed later from a fresh isDangerDay(0) call.
                dividerView13Visibility = dangerDay0 ? 0 : 8;
                if (selectedDay6) {
                    imageView9Visibility = 0;
                } else {
                    imageView9Visibility = 4;
                }
                if (happyDay0) {
                    dividerView12Visibility = 0;
                } else {
                    dividerView12Visibility = 8;
                }
                if (wonderWeeksDay6) {
                    dividerView42Visibility = 0;
                } else {
                    dividerView42Visibility = 8;
                }
                if (dangerDay5) {
                    dividerView39Visibility = 0;
                } else {
                    dividerView39Visibility = 8;
                }
                if (selectedDay1) {
                    imageView4Visibility = 0;
                } else {
                    imageView4Visibility = 4;
                }
                if (dangerDay6) {
                    dividerView44Visibility = 0;
                } else {
                    dividerView44Visibility = 8;
                }
                if (wonderWeeksDay1) {
                    dividerView17Visibility = 0;
                } else {
                    dividerView17Visibility = 8;
                }
                if (selectedDay5) {
                    imageView8Visibility = 0;
                } else {
                    imageView8Visibility = 4;
                }
                if (happyDay6) {
                    dividerView43Visibility = 0;
                } else {
                    dividerView43Visibility = 8;
                }
                if (dangerDay2) {
                    dividerView24Visibility = 0;
                } else {
                    dividerView24Visibility = 8;
                }
                if (wonderWeeksDay5) {
                    dividerView37Visibility = 0;
                } else {
                    dividerView37Visibility = 8;
                }
                if (happyDay3) {
                    dividerView28Visibility = 0;
                } else {
                    dividerView28Visibility = 8;
                }
                if (wonderWeeksDay0) {
                    dividerView11Visibility = 0;
                } else {
                    dividerView11Visibility = 8;
                }
                if (selectedDay4) {
                    imageView7Visibility = 0;
                } else {
                    imageView7Visibility = 4;
                }
                if (wonderWeeksDay4) {
                    dividerView32Visibility = 0;
                } else {
                    dividerView32Visibility = 8;
                }
                if (dangerDay3) {
                    dividerView29Visibility = 0;
                } else {
                    dividerView29Visibility = 8;
                }
                if (selectedDay3) {
                    imageView6Visibility = 0;
                } else {
                    imageView6Visibility = 4;
                }
                if (happyDay2) {
                    dividerView23Visibility = 0;
                } else {
                    dividerView23Visibility = 8;
                }
            } else {
                // Without a view-model change these defaults are never written, because the
                // per-day setVisibility block below is guarded by the same 0x3000 mask.
                dividerView33Visibility = 0;
                dividerView27Visibility = 0;
                dividerView19Visibility = 0;
                dividerView18Visibility = 0;
                dividerView34Visibility = 0;
                imageView5Visibility = 0;
                imageView3Visibility = 0;
                dividerView22Visibility = 0;
                dividerView38Visibility = 0;
                dividerView13Visibility = 0;
                isDangerDay0 = false;
                imageView9Visibility = 0;
                happyDay0 = false;
                dividerView42Visibility = 0;
                dividerView39Visibility = 0;
                imageView4Visibility = 0;
                dividerView44Visibility = 0;
                dividerView17Visibility = 0;
                imageView8Visibility = 0;
                dividerView43Visibility = 0;
                dividerView24Visibility = 0;
                dividerView37Visibility = 0;
                dividerView28Visibility = 0;
                wonderWeeksDay0 = false;
                imageView7Visibility = 0;
                dividerView32Visibility = 0;
                dividerView29Visibility = 0;
                imageView6Visibility = 0;
                dividerView23Visibility = 0;
                dividerView12Visibility = 0;
                dividerView11Visibility = 0;
            }
            // Bit 0x1 or either view-model bit makes this block read mLeftSelections again.
            long firstImageDirty = dirtyFlags & 0x3001L;
            if (firstImageDirty != 0L) {
                androidx.databinding.ObservableArrayList<Boolean> viewModelFirstImageVisible;
                if (viewModel != null) {
                    viewModelFirstImageVisible = viewModel.mLeftSelections;
                } else {
                    viewModelFirstImageVisible = null;
                }
                // Registers the list under local id 0 so its changes reach
                // onChangeViewModelFirstImageVisible; passing null drops whatever was registered
                // in that slot before.
                updateRegistration(0, viewModelFirstImageVisible);
                Boolean firstImageVisibleItem0;
                Boolean firstImageVisibleItem4;
                Boolean firstImageVisibleItem3;
                Boolean firstImageVisibleItem6;
                Boolean firstImageVisibleItem2;
                Boolean firstImageVisibleItem5;
                Boolean firstImageVisibleItem1;
                // get(0) to get(6) require at least seven entries, or the pass throws
                // IndexOutOfBoundsException; a null entry is accepted and is treated as false.
                if (viewModelFirstImageVisible != null) {
                    firstImageVisibleItem0 = viewModelFirstImageVisible.get(0);
                    firstImageVisibleItem4 = viewModelFirstImageVisible.get(4);
                    firstImageVisibleItem3 = viewModelFirstImageVisible.get(3);
                    firstImageVisibleItem6 = viewModelFirstImageVisible.get(6);
                    firstImageVisibleItem2 = viewModelFirstImageVisible.get(2);
                    firstImageVisibleItem5 = viewModelFirstImageVisible.get(5);
                    firstImageVisibleItem1 = viewModelFirstImageVisible.get(1);
                } else {
                    firstImageVisibleItem1 = null;
                    firstImageVisibleItem0 = null;
                    firstImageVisibleItem4 = null;
                    firstImageVisibleItem3 = null;
                    firstImageVisibleItem6 = null;
                    firstImageVisibleItem2 = null;
                    firstImageVisibleItem5 = null;
                }
                // safeUnbox turns a null entry, or the nulls from a missing list, into false.
                boolean firstImageVisible0 = ViewDataBinding.safeUnbox(firstImageVisibleItem0);
                boolean firstImageVisible4 = ViewDataBinding.safeUnbox(firstImageVisibleItem4);
                boolean firstImageVisible3 = ViewDataBinding.safeUnbox(firstImageVisibleItem3);
                boolean firstImageVisible6 = ViewDataBinding.safeUnbox(firstImageVisibleItem6);
                boolean firstImageVisible2 = ViewDataBinding.safeUnbox(firstImageVisibleItem2);
                boolean firstImageVisible5 = ViewDataBinding.safeUnbox(firstImageVisibleItem5);
                boolean firstImageVisible1 = ViewDataBinding.safeUnbox(firstImageVisibleItem1);
                if (firstImageDirty != 0L) {
                    dirtyFlags |= firstImageVisible0 ? 9007199254740992L : 4503599627370496L;
                }
                if ((dirtyFlags & 0x3001L) != 0L) {
                    dirtyFlags |= firstImageVisible4 ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x3001L) != 0L) {
                    dirtyFlags |= firstImageVisible3 ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x3001L) != 0L) {
                    dirtyFlags |= firstImageVisible6 ? 35184372088832L : 17592186044416L;
                }
                if ((dirtyFlags & 0x3001L) != 0L) {
                    dirtyFlags |= firstImageVisible2 ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 0x3001L) != 0L) {
                    dirtyFlags |= firstImageVisible5 ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x3001L) != 0L) {
                    dirtyFlags |= firstImageVisible1 ? 8796093022208L : 4398046511104L;
                }
                // Example: if entry 0 of mLeftSelections is true, imageView15 gets 0 (VISIBLE);
                // false or null gives 4 (INVISIBLE), so the image keeps its space.
                if (firstImageVisible0) {
                    imageView15Visibility = 0;
                } else {
                    imageView15Visibility = 4;
                }
                if (firstImageVisible4) {
                    imageView35Visibility = 0;
                } else {
                    imageView35Visibility = 4;
                }
                if (firstImageVisible3) {
                    imageView30Visibility = 0;
                } else {
                    imageView30Visibility = 4;
                }
                if (firstImageVisible6) {
                    imageView45Visibility = 0;
                } else {
                    imageView45Visibility = 4;
                }
                if (firstImageVisible2) {
                    imageView25Visibility = 0;
                } else {
                    imageView25Visibility = 4;
                }
                if (firstImageVisible5) {
                    imageView40Visibility = 0;
                } else {
                    imageView40Visibility = 4;
                }
                if (firstImageVisible1) {
                    imageView20Visibility = 0;
                } else {
                    imageView20Visibility = 4;
                }
            } else {
                // Defaults for the skipped case; the 0x3001-guarded writes at the end do not run
                // then.
                imageView20Visibility = 0;
                imageView15Visibility = 0;
                imageView35Visibility = 0;
                imageView30Visibility = 0;
                imageView45Visibility = 0;
                imageView25Visibility = 0;
                imageView40Visibility = 0;
            }
            // The caption comes from mBottomLabel, registered under local id 1 so its later
            // changes set bit 0x2.
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableField<String> viewModelCaption;
                if (viewModel != null) {
                    viewModelCaption = viewModel.mBottomLabel;
                } else {
                    viewModelCaption = null;
                }
                // Registering here rather than in setViewModel means a model's observable is only
                // listened to once a pass has read it.
                updateRegistration(1, viewModelCaption);
                if (viewModelCaption != null) {
                    mBottomLabel = viewModelCaption.get();
                } else {
                    mBottomLabel = null;
                }
            } else {
                // This null is never shown, because the setText call on captionText uses the same
                // 0x3002 guard.
                mBottomLabel = null;
            }
            // mTitle, local id 2; a null model, a null field and a null value all reach setText on
            // titleText as null.
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.mTitle;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.get();
                } else {
                    viewModelTitleValue = null;
                }
            } else {
                viewModelTitleValue = null;
            }
            // mRightSelections, local id 3; like the left list it must hold seven entries, and
            // each true entry shows the matching right-hand image while false or null hides it as
            // INVISIBLE.
            if ((dirtyFlags & 0x3008L) != 0L) {
                androidx.databinding.ObservableArrayList<Boolean> viewModelSecondImageVisible;
                if (viewModel != null) {
                    viewModelSecondImageVisible = viewModel.mRightSelections;
                } else {
                    viewModelSecondImageVisible = null;
                }
                updateRegistration(3, viewModelSecondImageVisible);
                Boolean secondImageVisibleItem2;
                Boolean secondImageVisibleItem6;
                Boolean secondImageVisibleItem1;
                Boolean secondImageVisibleItem5;
                Boolean secondImageVisibleItem0;
                Boolean secondImageVisibleItem4;
                Boolean secondImageVisibleItem3;
                if (viewModelSecondImageVisible != null) {
                    secondImageVisibleItem2 = viewModelSecondImageVisible.get(2);
                    secondImageVisibleItem6 = viewModelSecondImageVisible.get(6);
                    secondImageVisibleItem1 = viewModelSecondImageVisible.get(1);
                    secondImageVisibleItem5 = viewModelSecondImageVisible.get(5);
                    secondImageVisibleItem0 = viewModelSecondImageVisible.get(0);
                    secondImageVisibleItem4 = viewModelSecondImageVisible.get(4);
                    secondImageVisibleItem3 = viewModelSecondImageVisible.get(3);
                } else {
                    secondImageVisibleItem3 = null;
                    secondImageVisibleItem0 = null;
                    secondImageVisibleItem4 = null;
                    secondImageVisibleItem5 = null;
                    secondImageVisibleItem2 = null;
                    secondImageVisibleItem6 = null;
                    secondImageVisibleItem1 = null;
                }
                boolean secondImageVisible2 = ViewDataBinding.safeUnbox(secondImageVisibleItem2);
                boolean secondImageVisible6 = ViewDataBinding.safeUnbox(secondImageVisibleItem6);
                boolean secondImageVisible1 = ViewDataBinding.safeUnbox(secondImageVisibleItem1);
                boolean secondImageVisible5 = ViewDataBinding.safeUnbox(secondImageVisibleItem5);
                boolean secondImageVisible0 = ViewDataBinding.safeUnbox(secondImageVisibleItem0);
                boolean secondImageVisible4 = ViewDataBinding.safeUnbox(secondImageVisibleItem4);
                boolean secondImageVisible3 = ViewDataBinding.safeUnbox(secondImageVisibleItem3);
                if (secondImageVisible2) {
                    imageView26Visibility = 0;
                } else {
                    imageView26Visibility = 4;
                }
                if (secondImageVisible6) {
                    imageView46Visibility = 0;
                } else {
                    imageView46Visibility = 4;
                }
                if (secondImageVisible1) {
                    imageView21Visibility = 0;
                } else {
                    imageView21Visibility = 4;
                }
                if (secondImageVisible5) {
                    imageView41Visibility = 0;
                } else {
                    imageView41Visibility = 4;
                }
                if (secondImageVisible0) {
                    imageView16Visibility = 0;
                } else {
                    imageView16Visibility = 4;
                }
                if (secondImageVisible4) {
                    imageView36Visibility = 0;
                } else {
                    imageView36Visibility = 4;
                }
                if (secondImageVisible3) {
                    imageView31Visibility = 0;
                } else {
                    imageView31Visibility = 4;
                }
            } else {
                // Defaults for the skipped case; the 0x3008-guarded writes at the end do not run
                // then.
                imageView31Visibility = 0;
                imageView16Visibility = 0;
                imageView36Visibility = 0;
                imageView41Visibility = 0;
                imageView26Visibility = 0;
                imageView46Visibility = 0;
                imageView21Visibility = 0;
            }
            // mTopLabel, local id 4, feeds labelText.
            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableField<String> viewModelLabel;
                if (viewModel != null) {
                    viewModelLabel = viewModel.mTopLabel;
                } else {
                    viewModelLabel = null;
                }
                updateRegistration(4, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelValue = viewModelLabel.get();
                } else {
                    viewModelLabelValue = null;
                }
            } else {
                viewModelLabelValue = null;
            }
            // mDangerTimeline, local id 5: seven Integer values, one per day, passed unchanged to
            // the danger dividers' backgrounds.
            if ((dirtyFlags & 0x3020L) != 0L) {
                androidx.databinding.ObservableArrayList<Integer> viewModelDangerTimeline;
                if (viewModel != null) {
                    viewModelDangerTimeline = viewModel.mDangerTimeline;
                } else {
                    viewModelDangerTimeline = null;
                }
                updateRegistration(5, viewModelDangerTimeline);
                Integer dangerTimelineItem1;
                Integer dangerTimelineItem5;
                Integer dangerTimelineItem0;
                Integer dangerTimelineItem4;
                Integer dangerTimelineItem3;
                Integer dangerTimelineItem2;
                Integer dangerTimelineItem6;
                // As with the selection lists, indices 0 to 6 must exist or the pass throws
                // IndexOutOfBoundsException.
                if (viewModelDangerTimeline != null) {
                    dangerTimelineItem1 = viewModelDangerTimeline.get(1);
                    dangerTimelineItem5 = viewModelDangerTimeline.get(5);
                    dangerTimelineItem0 = viewModelDangerTimeline.get(0);
                    dangerTimelineItem4 = viewModelDangerTimeline.get(4);
                    dangerTimelineItem3 = viewModelDangerTimeline.get(3);
                    dangerTimelineItem2 = viewModelDangerTimeline.get(2);
                    dangerTimelineItem6 = viewModelDangerTimeline.get(6);
                } else {
                    dangerTimelineItem6 = null;
                    dangerTimelineItem1 = null;
                    dangerTimelineItem5 = null;
                    dangerTimelineItem0 = null;
                    dangerTimelineItem4 = null;
                    dangerTimelineItem3 = null;
                    dangerTimelineItem2 = null;
                }
                // A null list or a null entry becomes 0 through safeUnbox, so the background call
                // for that day then receives 0.
                dangerTimeline1 = ViewDataBinding.safeUnbox(dangerTimelineItem1);
                dangerTimeline5 = ViewDataBinding.safeUnbox(dangerTimelineItem5);
                dangerTimeline0 = ViewDataBinding.safeUnbox(dangerTimelineItem0);
                dangerTimeline4 = ViewDataBinding.safeUnbox(dangerTimelineItem4);
                dangerTimeline3 = ViewDataBinding.safeUnbox(dangerTimelineItem3);
                dangerTimeline2 = ViewDataBinding.safeUnbox(dangerTimelineItem2);
                dangerTimeline6 = ViewDataBinding.safeUnbox(dangerTimelineItem6);
            } else {
                dangerTimeline6 = 0;
                dangerTimeline1 = 0;
                dangerTimeline5 = 0;
                dangerTimeline0 = 0;
                dangerTimeline4 = 0;
                dangerTimeline3 = 0;
                dangerTimeline2 = 0;
            }
            // mSubtitle, local id 6, feeds subtitleText.
            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableField<String> viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.mSubtitle;
                } else {
                    viewModelSubtitle = null;
                }
                updateRegistration(6, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.get();
                } else {
                    viewModelSubtitleValue = null;
                }
            } else {
                viewModelSubtitleValue = null;
            }
            // mWonderweeksTimeline, local id 7, has the same seven-entry shape and null handling
            // as the danger list.
            if ((dirtyFlags & 0x3080L) != 0L) {
                androidx.databinding.ObservableArrayList<Integer> viewModelWonderweeksTimeline;
                if (viewModel != null) {
                    viewModelWonderweeksTimeline = viewModel.mWonderweeksTimeline;
                } else {
                    viewModelWonderweeksTimeline = null;
                }
                updateRegistration(7, viewModelWonderweeksTimeline);
                Integer wonderweeksTimelineItem6;
                Integer wonderweeksTimelineItem2;
                Integer wonderweeksTimelineItem5;
                Integer wonderweeksTimelineItem1;
                Integer wonderweeksTimelineItem4;
                Integer wonderweeksTimelineItem0;
                Integer wonderweeksTimelineItem3;
                if (viewModelWonderweeksTimeline != null) {
                    wonderweeksTimelineItem6 = viewModelWonderweeksTimeline.get(6);
                    wonderweeksTimelineItem2 = viewModelWonderweeksTimeline.get(2);
                    wonderweeksTimelineItem5 = viewModelWonderweeksTimeline.get(5);
                    wonderweeksTimelineItem1 = viewModelWonderweeksTimeline.get(1);
                    wonderweeksTimelineItem4 = viewModelWonderweeksTimeline.get(4);
                    wonderweeksTimelineItem0 = viewModelWonderweeksTimeline.get(0);
                    wonderweeksTimelineItem3 = viewModelWonderweeksTimeline.get(3);
                } else {
                    wonderweeksTimelineItem3 = null;
                    wonderweeksTimelineItem6 = null;
                    wonderweeksTimelineItem2 = null;
                    wonderweeksTimelineItem5 = null;
                    wonderweeksTimelineItem1 = null;
                    wonderweeksTimelineItem4 = null;
                    wonderweeksTimelineItem0 = null;
                }
                wonderweeksTimeline6 = ViewDataBinding.safeUnbox(wonderweeksTimelineItem6);
                wonderweeksTimeline2 = ViewDataBinding.safeUnbox(wonderweeksTimelineItem2);
                wonderweeksTimeline5 = ViewDataBinding.safeUnbox(wonderweeksTimelineItem5);
                wonderweeksTimeline1 = ViewDataBinding.safeUnbox(wonderweeksTimelineItem1);
                wonderweeksTimeline4 = ViewDataBinding.safeUnbox(wonderweeksTimelineItem4);
                wonderweeksTimeline0 = ViewDataBinding.safeUnbox(wonderweeksTimelineItem0);
                wonderweeksTimeline3 = ViewDataBinding.safeUnbox(wonderweeksTimelineItem3);
            } else {
                wonderweeksTimeline3 = 0;
                wonderweeksTimeline6 = 0;
                wonderweeksTimeline2 = 0;
                wonderweeksTimeline5 = 0;
                wonderweeksTimeline1 = 0;
                wonderweeksTimeline4 = 0;
                wonderweeksTimeline0 = 0;
            }
            // mCircleDrawable, local id 8; a missing model, field or value yields 0.
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableField<Integer> viewModelCircleDrawable;
                if (viewModel != null) {
                    viewModelCircleDrawable = viewModel.mCircleDrawable;
                } else {
                    viewModelCircleDrawable = null;
                }
                updateRegistration(8, viewModelCircleDrawable);
                // The value is passed on as an int, so a null Integer cannot reach
                // TimelineFragment.setBackground.
                circleDrawable = ViewDataBinding.safeUnbox(viewModelCircleDrawable != null ? viewModelCircleDrawable.get() : null);
            } else {
                circleDrawable = 0;
            }
            // The line value is read from mLineColor, registered under local id 9 and handled by
            // onChangeViewModelLineDrawable.
            if ((dirtyFlags & 0x3200L) != 0L) {
                ObservableField<Integer> viewModelLineDrawable;
                if (viewModel != null) {
                    viewModelLineDrawable = viewModel.mLineColor;
                } else {
                    viewModelLineDrawable = null;
                }
                updateRegistration(9, viewModelLineDrawable);
                lineDrawable = ViewDataBinding.safeUnbox(viewModelLineDrawable != null ? viewModelLineDrawable.get() : null);
            } else {
                lineDrawable = 0;
            }
            // mHappyTimeline, local id 10, with the same seven-entry shape and null handling as
            // the other timelines.
            if ((dirtyFlags & 0x3400L) != 0L) {
                androidx.databinding.ObservableArrayList<Integer> viewModelHappyTimeline;
                if (viewModel != null) {
                    viewModelHappyTimeline = viewModel.mHappyTimeline;
                } else {
                    viewModelHappyTimeline = null;
                }
                updateRegistration(10, viewModelHappyTimeline);
                Integer happyTimelineItem6;
                Integer happyTimelineItem2;
                Integer happyTimelineItem5;
                Integer happyTimelineItem1;
                Integer happyTimelineItem4;
                Integer happyTimelineItem0;
                Integer happyTimelineItem3;
                if (viewModelHappyTimeline != null) {
                    happyTimelineItem6 = viewModelHappyTimeline.get(6);
                    happyTimelineItem2 = viewModelHappyTimeline.get(2);
                    happyTimelineItem5 = viewModelHappyTimeline.get(5);
                    happyTimelineItem1 = viewModelHappyTimeline.get(1);
                    happyTimelineItem4 = viewModelHappyTimeline.get(4);
                    happyTimelineItem0 = viewModelHappyTimeline.get(0);
                    happyTimelineItem3 = viewModelHappyTimeline.get(3);
                } else {
                    happyTimelineItem3 = null;
                    happyTimelineItem4 = null;
                    happyTimelineItem5 = null;
                    happyTimelineItem6 = null;
                    happyTimelineItem2 = null;
                    happyTimelineItem1 = null;
                    happyTimelineItem0 = null;
                }
                happyTimeline6 = ViewDataBinding.safeUnbox(happyTimelineItem6);
                happyTimeline2 = ViewDataBinding.safeUnbox(happyTimelineItem2);
                happyTimeline5 = ViewDataBinding.safeUnbox(happyTimelineItem5);
                happyTimeline1 = ViewDataBinding.safeUnbox(happyTimelineItem1);
                happyTimeline4 = ViewDataBinding.safeUnbox(happyTimelineItem4);
                happyTimeline0 = ViewDataBinding.safeUnbox(happyTimelineItem0);
                happyTimeline3 = ViewDataBinding.safeUnbox(happyTimelineItem3);
            } else {
                happyTimeline3 = 0;
                happyTimeline6 = 0;
                happyTimeline4 = 0;
                happyTimeline5 = 0;
                happyTimeline2 = 0;
                happyTimeline1 = 0;
                happyTimeline0 = 0;
            }
            // mFaceDrawable, local id 11: one value shared by all seven face images; a missing
            // value yields 0.
            if ((dirtyFlags & 0x3800L) != 0L) {
                ObservableField<Integer> viewModelFaceDrawable;
                if (viewModel != null) {
                    viewModelFaceDrawable = viewModel.mFaceDrawable;
                } else {
                    viewModelFaceDrawable = null;
                }
                updateRegistration(11, viewModelFaceDrawable);
                faceDrawable = ViewDataBinding.safeUnbox(viewModelFaceDrawable != null ? viewModelFaceDrawable.get() : null);
            } else {
                faceDrawable = 0;
            }
        } else {
            // Nothing is dirty: every local gets a default only so it is assigned, and no write
            // block below passes its guard.
            lineDrawable = 0;
            dividerView11Visibility = 0;
            dividerView12Visibility = 0;
            dividerView17Visibility = 0;
            dividerView18Visibility = 0;
            dividerView22Visibility = 0;
            dividerView23Visibility = 0;
            dividerView19Visibility = 0;
            dividerView24Visibility = 0;
            dividerView27Visibility = 0;
            dividerView28Visibility = 0;
            dividerView29Visibility = 0;
            imageView3Visibility = 0;
            viewModelTitleValue = null;
            dividerView13Visibility = 0;
            isDangerDay0 = false;
            happyDay0 = false;
            wonderWeeksDay0 = false;
            dividerView32Visibility = 0;
            dividerView33Visibility = 0;
            dividerView34Visibility = 0;
            dividerView37Visibility = 0;
            dividerView38Visibility = 0;
            dividerView39Visibility = 0;
            imageView4Visibility = 0;
            dividerView42Visibility = 0;
            dividerView43Visibility = 0;
            dividerView44Visibility = 0;
            imageView5Visibility = 0;
            imageView6Visibility = 0;
            imageView7Visibility = 0;
            imageView8Visibility = 0;
            imageView9Visibility = 0;
            wonderweeksTimeline0 = 0;
            wonderweeksTimeline1 = 0;
            wonderweeksTimeline2 = 0;
            wonderweeksTimeline3 = 0;
            wonderweeksTimeline4 = 0;
            wonderweeksTimeline5 = 0;
            wonderweeksTimeline6 = 0;
            happyTimeline0 = 0;
            happyTimeline1 = 0;
            happyTimeline2 = 0;
            happyTimeline3 = 0;
            happyTimeline4 = 0;
            happyTimeline5 = 0;
            happyTimeline6 = 0;
            dangerTimeline0 = 0;
            dangerTimeline1 = 0;
            dangerTimeline2 = 0;
            dangerTimeline3 = 0;
            dangerTimeline4 = 0;
            dangerTimeline5 = 0;
            dangerTimeline6 = 0;
            circleDrawable = 0;
            imageView15Visibility = 0;
            imageView20Visibility = 0;
            imageView25Visibility = 0;
            imageView30Visibility = 0;
            imageView35Visibility = 0;
            imageView40Visibility = 0;
            imageView45Visibility = 0;
            imageView16Visibility = 0;
            imageView21Visibility = 0;
            imageView26Visibility = 0;
            imageView31Visibility = 0;
            imageView36Visibility = 0;
            imageView41Visibility = 0;
            imageView46Visibility = 0;
            viewModelSubtitleValue = null;
            faceDrawable = 0;
            viewModelLabelValue = null;
            mBottomLabel = null;
        }
        // dividerView10's visibility depends on three day-0 states at once, so it is settled only
        // after the big branch has produced all of them.
        int dividerView10Visibility;
        // When the 0x10000000 marker is present, day 0's danger state is read from the model again
        // and dividerView13's visibility is recomputed from it before the fallback below uses it.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (viewModel != null) {
                dividerView10Visibility = 0;
                isDangerDay0 = viewModel.isDangerDay(0);
            } else {
                dividerView10Visibility = 0;
            }
            // Without a model isDangerDay0 keeps its earlier false, which gives 8 (GONE).
            boolean dangerDay0 = ViewDataBinding.safeUnbox(Boolean.valueOf(isDangerDay0));
            dividerView13Visibility = dangerDay0 ? 0 : 8;
        } else {
            dividerView10Visibility = 0;
        }
        // day 0: shown on a wonder-weeks or happy day, otherwise it follows the danger-day visibility
        int dividerView10FallbackVisibility = (dirtyFlags & 0x40000000000000L) != 0L && !happyDay0 ? dividerView13Visibility : 0;
        // Example with a model set and day 0 neither wonder-weeks nor happy: the 0x40000000000000
        // marker is set and happyDay0 is false, so the fallback takes dividerView13's visibility;
        // a danger day gives 0 (VISIBLE) and no danger gives 8 (GONE).
        long viewModelDirty = dirtyFlags & 0x3000L;
        if (viewModelDirty != 0L) {
            // Taken from the model-derived flags only when the view model changed or everything
            // was invalidated, the same condition that guards its setVisibility call below.
            dividerView10Visibility = wonderWeeksDay0 ? 0 : dividerView10FallbackVisibility;
        }
        // Text goes through the library's TextViewBindingAdapter.setText with the value read in
        // this pass; each text guard matches the mask of the block that read its value.
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
        // dividerView10 takes the mLineColor value as background; the value is 0 when the model or
        // the field is null.
        if ((dirtyFlags & 0x3200L) != 0) {
            TimelineFragment.setBackground(this.dividerView10, lineDrawable);
        }
        // All per-day state dividers and face images are written together, and only when the model
        // was replaced or everything was invalidated; a change to a timeline or to mFaceDrawable
        // alone leaves these visibilities as they were.
        if (viewModelDirty != 0L) {
            this.dividerView10.setVisibility(dividerView10Visibility);
            this.dividerView11.setVisibility(dividerView11Visibility);
            this.dividerView12.setVisibility(dividerView12Visibility);
            this.dividerView13.setVisibility(dividerView13Visibility);
            this.dividerView17.setVisibility(dividerView17Visibility);
            this.dividerView18.setVisibility(dividerView18Visibility);
            this.dividerView19.setVisibility(dividerView19Visibility);
            this.dividerView22.setVisibility(dividerView22Visibility);
            this.dividerView23.setVisibility(dividerView23Visibility);
            this.dividerView24.setVisibility(dividerView24Visibility);
            this.dividerView27.setVisibility(dividerView27Visibility);
            this.dividerView28.setVisibility(dividerView28Visibility);
            this.dividerView29.setVisibility(dividerView29Visibility);
            this.imageView3.setVisibility(imageView3Visibility);
            this.dividerView32.setVisibility(dividerView32Visibility);
            this.dividerView33.setVisibility(dividerView33Visibility);
            this.dividerView34.setVisibility(dividerView34Visibility);
            this.dividerView37.setVisibility(dividerView37Visibility);
            this.dividerView38.setVisibility(dividerView38Visibility);
            this.dividerView39.setVisibility(dividerView39Visibility);
            this.imageView4.setVisibility(imageView4Visibility);
            this.dividerView42.setVisibility(dividerView42Visibility);
            this.dividerView43.setVisibility(dividerView43Visibility);
            this.dividerView44.setVisibility(dividerView44Visibility);
            this.imageView5.setVisibility(imageView5Visibility);
            this.imageView6.setVisibility(imageView6Visibility);
            this.imageView7.setVisibility(imageView7Visibility);
            this.imageView8.setVisibility(imageView8Visibility);
            this.imageView9.setVisibility(imageView9Visibility);
        }
        // Backgrounds follow day order: entry 0 of the wonder-weeks list goes to day 0's divider
        // and entry 6 to day 6's.
        if ((dirtyFlags & 0x3080L) != 0) {
            TimelineFragment.setBackground(this.dividerView11, wonderweeksTimeline0);
            TimelineFragment.setBackground(this.dividerView17, wonderweeksTimeline1);
            TimelineFragment.setBackground(this.dividerView22, wonderweeksTimeline2);
            TimelineFragment.setBackground(this.dividerView27, wonderweeksTimeline3);
            TimelineFragment.setBackground(this.dividerView32, wonderweeksTimeline4);
            TimelineFragment.setBackground(this.dividerView37, wonderweeksTimeline5);
            TimelineFragment.setBackground(this.dividerView42, wonderweeksTimeline6);
        }
        // Happy dividers, day 0 to 6, get the seven happy values in the same order.
        if ((dirtyFlags & 0x3400L) != 0) {
            TimelineFragment.setBackground(this.dividerView12, happyTimeline0);
            TimelineFragment.setBackground(this.dividerView18, happyTimeline1);
            TimelineFragment.setBackground(this.dividerView23, happyTimeline2);
            TimelineFragment.setBackground(this.dividerView28, happyTimeline3);
            TimelineFragment.setBackground(this.dividerView33, happyTimeline4);
            TimelineFragment.setBackground(this.dividerView38, happyTimeline5);
            TimelineFragment.setBackground(this.dividerView43, happyTimeline6);
        }
        // Danger dividers, day 0 to 6, get the seven danger values in the same order.
        if ((dirtyFlags & 0x3020L) != 0) {
            TimelineFragment.setBackground(this.dividerView13, dangerTimeline0);
            TimelineFragment.setBackground(this.dividerView19, dangerTimeline1);
            TimelineFragment.setBackground(this.dividerView24, dangerTimeline2);
            TimelineFragment.setBackground(this.dividerView29, dangerTimeline3);
            TimelineFragment.setBackground(this.dividerView34, dangerTimeline4);
            TimelineFragment.setBackground(this.dividerView39, dangerTimeline5);
            TimelineFragment.setBackground(this.dividerView44, dangerTimeline6);
        }
        // dividerView14 gets the circle value whenever mCircleDrawable or the view model changed.
        if ((dirtyFlags & 0x3100L) != 0) {
            TimelineFragment.setBackground(this.dividerView14, circleDrawable);
        }
        // Left-hand selection images, day 0 to 6, written only when mLeftSelections or the view
        // model changed.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.imageView15.setVisibility(imageView15Visibility);
            this.imageView20.setVisibility(imageView20Visibility);
            this.imageView25.setVisibility(imageView25Visibility);
            this.imageView30.setVisibility(imageView30Visibility);
            this.imageView35.setVisibility(imageView35Visibility);
            this.imageView40.setVisibility(imageView40Visibility);
            this.imageView45.setVisibility(imageView45Visibility);
        }
        // Right-hand selection images, day 0 to 6, written only when mRightSelections or the view
        // model changed.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.imageView16.setVisibility(imageView16Visibility);
            this.imageView21.setVisibility(imageView21Visibility);
            this.imageView26.setVisibility(imageView26Visibility);
            this.imageView31.setVisibility(imageView31Visibility);
            this.imageView36.setVisibility(imageView36Visibility);
            this.imageView41.setVisibility(imageView41Visibility);
            this.imageView46.setVisibility(imageView46Visibility);
        }
        // subtitleText is written only when mSubtitle or the view model changed.
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleValue);
        }
        // Every face image gets the same value; which of them shows is decided by the visibilities
        // written in the 0x3000 block, so a new face value alone does not change which days show a
        // face.
        if ((dirtyFlags & 0x3800L) != 0) {
            TimelineFragment.setImage(this.imageView3, faceDrawable);
            TimelineFragment.setImage(this.imageView4, faceDrawable);
            TimelineFragment.setImage(this.imageView5, faceDrawable);
            TimelineFragment.setImage(this.imageView6, faceDrawable);
            TimelineFragment.setImage(this.imageView7, faceDrawable);
            TimelineFragment.setImage(this.imageView8, faceDrawable);
            TimelineFragment.setImage(this.imageView9, faceDrawable);
        }
        // labelText is written only when mTopLabel or the view model changed.
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabelValue);
        }
        // captionText is written only when mBottomLabel or the view model changed.
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, mBottomLabel);
        }
    }
}
