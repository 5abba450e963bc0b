/*
 * Binds an AlarmListViewModel and a PlayerActivity to the player layout. The model's items list is
 * handed, together with the activity, to PlayerActivity.bindTrackList for the RecyclerView, and
 * the model's enabled flag shows or hides loadingLayout. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings takes the bits and updates the
 * affected views. The bits are 0x1 items, 0x2 enabled, 0x4 activity, 0x8 view model and 0x10 full
 * refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.items.model.AlarmItemState;
import app.items.model.AlarmListViewModel;

import kr.co.calberix.wonderweeksalarm.a_view.music.player.PlayerActivity;

public class PlayerBindingImpl extends PlayerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with ids but no expressions get slots 3 to 16; the bound views are 0 (the root), 1
   * (playerList) and 2 (loadingLayout).
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.toolbar, 3);
    sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.topAdsLayout, 4);
    sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.adViewTop, 5);
    sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.adViewTopSub, 6);
    sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.mainLayout, 7);
    sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.mediaController, 8);
    sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.loadingTouchView, 9);
    sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.progressLayout, 10);
    sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.touchView, 11);
    sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.progressBar, 12);
    sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.progressTextView, 13);
    sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.bannerAdLayout, 14);
    sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.adView, 15);
    sViewsWithIds.put(kr.co.calberix.wonderweeksalarm.R.id.banner_container, 16);
  }

  // views
  private final RelativeLayout mboundView0;
  // variables
  private long mDirtyFlags = -1L;

  public PlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private PlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 matches the items list and the enabled field, registered under slots 0
    // and 1.
    super(bindingComponent, root, 2
        , (com.google.android.gms.ads.AdView) bindings[15]
        , (com.google.android.gms.ads.AdView) bindings[5]
        , (com.google.android.gms.ads.AdView) bindings[6]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.view.View) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.MediaController) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.RelativeLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.view.View) bindings[11]
        );
    this.loadingLayout.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.playerList.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass binds the list and the overlay even before
    // either variable is set.
    markDirty();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void markDirty() {
    synchronized (this) {
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  /**
   * ObservableArrayList reports its changes with field id 0, so any insert, removal or replacement
   * in items sets 0x1 and rebinds the list.
   */
  private boolean onChangeItems(ObservableArrayList<AlarmItemState> items, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Sets 0x2 when the enabled field changes, which re-evaluates only the loadingLayout visibility.
   */
  private boolean onChangeLoading(ObservableField<Boolean> loading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setActivity(PlayerActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(AlarmListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the items list and slot 1 the enabled field, as registered in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeItems((ObservableArrayList<AlarmItemState>) object, fieldId);
      case 1 :
        return onChangeLoading((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so changes made during the pass schedule
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      boolean booleanValue = false;
    PlayerActivity activity = mActivity;
    ObservableField<Boolean> viewModelLoading = null;
    ObservableArrayList<AlarmItemState> viewModelItems = null;
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    AlarmListViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x1d covers items, activity, model and full refresh; because the list is read under this
        // mask, an activity-only change still fetches the current list before bindTrackList.
        if ((dirtyFlags & 0x1dL) != 0) {
                // read viewModel.items
                viewModelItems = viewModel != null ? viewModel.items : null;
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                // read viewModel.enabled
                viewModelLoading = viewModel != null ? viewModel.enabled : null;
            updateRegistration(1, viewModelLoading);


            // safeUnbox turns a null model, field or value into false, so loadingLayout stays GONE
            // until enabled holds true. Example: enabled.set(true) sets only 0x2, this block
            // yields VISIBLE, and the list is not rebound.
            booleanValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(booleanValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read booleanValue ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = booleanValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        this.loadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        // Receives null items when there is no model, and a null activity if setActivity has not
        // been called.
        PlayerActivity.bindTrackList(this.playerList, viewModelItems, activity);
    }
  }
}
