/*
 * Abstract binding for a row with an icon, a text label and a text container, all exposed as final
 * fields set in the constructor. Subclasses store the row's item through setItem and bind its
 * values to these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.WeekItem;

abstract public class ItemBinding extends ViewDataBinding {

    protected WeekItem item;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;
    public final LinearLayout textLayout;

    protected ItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, AppCompatTextView label, LinearLayout textLayout) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
        this.textLayout = textLayout;
    }

    public abstract void setItem(WeekItem Item);

}
