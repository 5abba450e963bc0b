/*
 * Abstract data-binding base for the week row layout that exposes its button and ten
 * LinearLayouts, numbered 0 to 9, and holds a WeekViewModel variable. A subclass supplies the
 * views from the inflated layout and implements setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model.week.WeekViewModel;

@SuppressWarnings("all")
public abstract class WeekLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatButton mButton;
    @NonNull
    public final LinearLayout mDayLayout0;
    @NonNull
    public final LinearLayout mDayLayout1;
    @NonNull
    public final LinearLayout mDayLayout2;
    @NonNull
    public final LinearLayout mDayLayout3;
    @NonNull
    public final LinearLayout mDayLayout4;
    @NonNull
    public final LinearLayout mDayLayout5;
    @NonNull
    public final LinearLayout mDayLayout6;
    @NonNull
    public final LinearLayout mDayLayout7;
    @NonNull
    public final LinearLayout mDayLayout8;
    @NonNull
    public final LinearLayout mDayLayout9;
    // variables
    @Nullable
    protected WeekViewModel mViewModel;

    /**
     * Views arrive as the button followed by day layouts 0 through 9, and each is stored in the
     * matching public field. localFieldCount is passed to ViewDataBinding as the number of
     * observable slots the subclass tracks.
     */
    protected WeekLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton Button
        , LinearLayout DayLayout0
        , LinearLayout DayLayout1
        , LinearLayout DayLayout2
        , LinearLayout DayLayout3
        , LinearLayout DayLayout4
        , LinearLayout DayLayout5
        , LinearLayout DayLayout6
        , LinearLayout DayLayout7
        , LinearLayout DayLayout8
        , LinearLayout DayLayout9
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mButton = Button;
        this.mDayLayout0 = DayLayout0;
        this.mDayLayout1 = DayLayout1;
        this.mDayLayout2 = DayLayout2;
        this.mDayLayout3 = DayLayout3;
        this.mDayLayout4 = DayLayout4;
        this.mDayLayout5 = DayLayout5;
        this.mDayLayout6 = DayLayout6;
        this.mDayLayout7 = DayLayout7;
        this.mDayLayout8 = DayLayout8;
        this.mDayLayout9 = DayLayout9;
    }

    /**
     * Takes the week model to bind, and the parameter is marked nullable.
     */
    public abstract void setViewModel(@Nullable WeekViewModel ViewModel);
}
