/*
 * Abstract data-binding base that exposes a single AppCompatButton and a WeekViewModel item
 * variable, which subclasses apply through setItemModel with their own rebind logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model.week.WeekViewModel;

public abstract class SingleButtonBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    protected WeekViewModel itemModel;

    protected SingleButtonBinding(Object bindingComponent, View view, int localFieldCount, AppCompatButton actionButton) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
    }

    public abstract void setItemModel(WeekViewModel weekViewModel);
}
