/*
 * Abstract data-binding base for a day item layout that exposes its button, image and container
 * views and holds an AlarmItemState variable. A subclass maps the views from the inflated layout
 * and implements setViewModel to store the state and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.items.model.AlarmItemState;

@SuppressWarnings("all")
public abstract class DayItemBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatButton mButton;
    @NonNull
    public final AppCompatImageView mImage;
    @NonNull
    public final RelativeLayout mLayout;
    // variables
    @Nullable
    protected AlarmItemState mViewModel;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * tracks.
     */
    protected DayItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton Button
        , AppCompatImageView Image
        , RelativeLayout Layout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mButton = Button;
        this.mImage = Image;
        this.mLayout = Layout;
    }

    public abstract void setViewModel(@Nullable AlarmItemState ViewModel);
}
