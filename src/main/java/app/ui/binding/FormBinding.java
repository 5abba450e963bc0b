/*
 * Abstract data-binding base for the baby profile form. It exposes the name input, the save button
 * and the due-date and birthday layouts as final fields, and declares setViewModel so a concrete
 * subclass can bind a BabyProfileViewModel. The constructor passes binding bookkeeping to
 * ViewDataBinding and stores the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.profile.BabyProfileViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
  public final TextInputLayout birthdayLayout;

  public final TextInputLayout dueLayout;

  public final TextInputEditText nameInput;

  public final AppCompatButton saveButton;

  protected BabyProfileViewModel mViewModel;

  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout birthdayLayout, TextInputLayout dueLayout, TextInputEditText nameInput,
      AppCompatButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayLayout = birthdayLayout;
    this.dueLayout = dueLayout;
    this.nameInput = nameInput;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(BabyProfileViewModel viewModel);
}
