/*
 * Abstract binding for a layout that holds one icon inside a root layout. Both views are fixed at
 * construction. Subclasses bind an alarm item to them through setItem, which keeps it in mItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.items.AlarmItem;

abstract public class ItemImageBinding extends ViewDataBinding {

    protected AlarmItem mItem;
    public final AppCompatImageView icon;
    public final RelativeLayout rootLayout;

    protected ItemImageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(AlarmItem model);

}
