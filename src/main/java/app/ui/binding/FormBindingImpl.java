/*
 * Binds a BabyProfileViewModel to the profile form: three ObservableField<String> texts fill the
 * name, due-date and birthday inputs, and three buttons call the model's due-date picker, birthday
 * picker and save handlers. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes those bits and updates just the views whose inputs
 * changed. The bits are 0x1 name, 0x2 due date, 0x4 birthday, 0x8 view model and 0x10 full
 * refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import app.profile.BabyProfileViewModel;

import com.google.android.material.textfield.TextInputEditText;

import kr.co.calberix.wonderweeksalarm.R;

public class FormBindingImpl extends FormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no binding expressions get slots 7 and 8 in the array that mapBindings
   * fills, which is how the base class receives the two TextInputLayouts.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dueTextInputLayout, 7);
    sViewsWithIds.put(R.id.birthdayTextInputLayout, 8);
  }

  // views
  private final RelativeLayout mboundView0;

  private final TextInputEditText mboundView2;

  private final AppCompatButton mboundView3;

  private final TextInputEditText mboundView4;

  private final AppCompatButton mboundView5;
  // variables
  private DeleteClickListener mViewModelShowDueDatePickerAndroidViewViewOnClickListener;

  private CancelClickListener mViewModelSaveAndroidViewViewOnClickListener;

  private SaveClickListener mViewModelShowBirthdayPickerAndroidViewViewOnClickListener;

  /**
   * Starts at -1 so hasPendingBindings reports true until the constructor's markDirty replaces it
   * with 0x10.
   */
  private long mDirtyFlags = -1L;

  public FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots: 0 is the root, 1 to 6 are the bound views, and 7 and 8 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 matches the three observables registered under ids 0 to 2 in
    // executeBindings.
    super(bindingComponent, root, 3
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        );
    // Each bound view's tag is cleared once it has been located, leaving the tags free for other
    // use.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
    this.mboundView5.setTag(null);
    this.nameInput.setTag(null);
    this.saveButton.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass binds everything, even before a view model is
    // set.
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
      // Assigns rather than ORs: every mask in executeBindings includes 0x10, so a full refresh
      // makes the other bits redundant.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  /**
   * Field id 0 is the whole-value change that ObservableField.set reports; any other id returns
   * false, so no rebind is requested.
   */
  private boolean onChangeViewModelNameText(ObservableField<String> viewModelNameText, int fieldId) {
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

  private boolean onChangeViewModelDueDateText(ObservableField<String> viewModelDueDateText, int fieldId) {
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

  private boolean onChangeViewModelBirthdayText(ObservableField<String> viewModelBirthdayText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(BabyProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    // Tells observers of this binding that variable id 8 changed before it schedules the rebind.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is the name, 1 the due date and 2
    // the birthday.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNameText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelDueDateText((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelBirthdayText((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BabyProfileViewModel viewModel = mViewModel;
    ObservableField<String> viewModelNameText = null;
    java.lang.String viewModelDueDateTextGet = null;
    java.lang.String viewModelBirthdayTextGet = null;
    java.lang.String viewModelNameTextGet = null;
    FormBindingImpl.DeleteClickListener viewModelShowDueDatePickerAndroidViewViewOnClickListener = null;
    FormBindingImpl.SaveClickListener viewModelShowBirthdayPickerAndroidViewViewOnClickListener = null;
    ObservableField<String> viewModelDueDateText = null;
    FormBindingImpl.CancelClickListener viewModelSaveAndroidViewViewOnClickListener = null;
    ObservableField<String> viewModelBirthdayText = null;

    // 0x1f covers every bit. Example: a nameText.set call leaves dirtyFlags at 0x1, so only the
    // 0x19 block runs and only nameInput is rewritten; the due-date and birthday views are left as
    // they are.
    if ((dirtyFlags & 0x1fL) != 0) {


        // Listener objects are created once per binding and repointed at the current model; with a
        // null model the locals stay null, so the buttons' click listeners are cleared.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            // read viewModel::showDueDatePicker
            viewModelShowDueDatePickerAndroidViewViewOnClickListener = ((mViewModelShowDueDatePickerAndroidViewViewOnClickListener == null) ? (mViewModelShowDueDatePickerAndroidViewViewOnClickListener = new FormBindingImpl.DeleteClickListener()) : mViewModelShowDueDatePickerAndroidViewViewOnClickListener).setViewModel(viewModel);
            // read viewModel::save
            viewModelSaveAndroidViewViewOnClickListener = ((mViewModelSaveAndroidViewViewOnClickListener == null) ? (mViewModelSaveAndroidViewViewOnClickListener = new FormBindingImpl.CancelClickListener()) : mViewModelSaveAndroidViewViewOnClickListener).setViewModel(viewModel);
            // read viewModel::showBirthdayPicker
            viewModelShowBirthdayPickerAndroidViewViewOnClickListener = ((mViewModelShowBirthdayPickerAndroidViewViewOnClickListener == null) ? (mViewModelShowBirthdayPickerAndroidViewViewOnClickListener = new FormBindingImpl.SaveClickListener()) : mViewModelShowBirthdayPickerAndroidViewViewOnClickListener).setViewModel(viewModel);
        }
        // 0x19 means a name change, a new model or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {


                // read viewModel.nameText
                viewModelNameText = viewModel != null ? viewModel.nameText : null;
            // Re-registers under id 0 so later changes to a new observable route to
            // onChangeViewModelNameText.
            updateRegistration(0, viewModelNameText);


            viewModelNameTextGet = viewModelNameText != null ? viewModelNameText.get() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                // read viewModel.dueDateText
                viewModelDueDateText = viewModel != null ? viewModel.dueDateText : null;
            // Same re-registration as for the name, under slot 1 for the due-date field.
            updateRegistration(1, viewModelDueDateText);


            // A null model or field leaves the text null, which clears the input.
            viewModelDueDateTextGet = viewModelDueDateText != null ? viewModelDueDateText.get() : null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                // read viewModel.birthdayText
                viewModelBirthdayText = viewModel != null ? viewModel.birthdayText : null;
            updateRegistration(2, viewModelBirthdayText);


            viewModelBirthdayTextGet = viewModelBirthdayText != null ? viewModelBirthdayText.get() : null;
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The adapter skips the write when the text is unchanged, so an input that already shows
        // the value keeps its state.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDueDateTextGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // mboundView3 opens the due-date picker, mboundView5 the birthday picker and saveButton
        // saves; each gets null when there is no model.
        this.mboundView3.setOnClickListener(viewModelShowDueDatePickerAndroidViewViewOnClickListener);
        this.mboundView5.setOnClickListener(viewModelShowBirthdayPickerAndroidViewViewOnClickListener);
        this.saveButton.setOnClickListener(viewModelSaveAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBirthdayTextGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelNameTextGet);
    }
  }
  // Listener Stub Implementations
  public static class DeleteClickListener implements android.view.View.OnClickListener{
    private BabyProfileViewModel value;
    /**
     * Returns null for a null model, so the caller installs no listener at all rather than one
     * holding null.
     */
    public DeleteClickListener setViewModel(BabyProfileViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null here, because this listener is installed only when setViewModel returned
      // this.
      this.value.showDueDatePicker(arg0); 
    }
  }
  /**
   * Forwards clicks to save on the current model.
   */
  public static class CancelClickListener implements android.view.View.OnClickListener{
    private BabyProfileViewModel value;
    public CancelClickListener setViewModel(BabyProfileViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.save(arg0); 
    }
  }
  /**
   * Forwards clicks to showBirthdayPicker on the current model.
   */
  public static class SaveClickListener implements android.view.View.OnClickListener{
    private BabyProfileViewModel value;
    public SaveClickListener setViewModel(BabyProfileViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.showBirthdayPicker(arg0); 
    }
  }
}
