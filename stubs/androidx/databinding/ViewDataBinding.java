// Stand-in for the data binding runtime (androidx.databinding, not served): the base of the
// app's bindings. It maps a layout's views into slots, observes the fields a binding registers and
// runs the binding again on the main looper after a change.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private final Registration[] registrations;
    private boolean pendingRebind;
    private boolean executing;
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            // Runs even when the root is detached, where the library waits for the root to be
            // attached to a window.
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.registrations = new Registration[localFieldCount];
    }

    /** Layouts with included layouts; the app's layouts include none. */
    public static class IncludedLayouts {
    }

    /**
     * The views of a layout by slot: the root by its "layout/..._0" tag, bound views by their
     * "binding_N" tags, other views by the slot viewsWithIds gives their id.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // The includes are ignored here; the library also maps the views of the included layouts
        // they name.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            String text = (String) tag;
            index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    static ViewDataBinding getBinding(View view) {
        synchronized (BINDINGS) {
            return BINDINGS.get(view);
        }
    }

    protected void setRootTag(View view) {
        synchronized (BINDINGS) {
            BINDINGS.put(view, this);
        }
    }

    public View getRoot() {
        return root;
    }

    /** Marks every value of the binding changed; bindings that can do so override it. */
    public void invalidateAll() {
    }

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** Whether the change of a registered field makes the binding run again. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the binding on the main looper's next turn. */
    protected void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // The library waits for the next frame through Choreographer; this posts to the main
        // handler instead.
        MAIN.post(rebind);
    }

    /** Runs the binding now if anything changed since it last ran. */
    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Observes an ObservableField (or stops observing, given null) under a local field id. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, (Object) observable);
    }

    /** Observes an ObservableList (or stops observing, given null) under a local field id. */
    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, (Object) observable);
    }

    private boolean updateRegistration(int localFieldId, Object target) {
        Registration old = registrations[localFieldId];
        if (old == null ? target == null : old.target == target) {
            return false;
        }
        if (old != null) {
            old.unregister();
        }
        registrations[localFieldId] = target == null ? null : new Registration(this, localFieldId, target);
        if (target != null) {
            registrations[localFieldId].register();
        }
        return true;
    }

    void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /**
     * Tells the binding of changes to one registered field; any change of a list counts as a
     * change of the whole field (id 0).
     */
    private static final class Registration extends ObservableList.OnListChangedCallback {
        /**
         * Held strongly here, where the library's listeners hold the binding weakly, so a
         * registered field keeps this binding alive.
         */
        final ViewDataBinding binding;
        final int localFieldId;
        final Object target;
        private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.handleFieldChange(localFieldId, sender, propertyId);
            }
        };

        Registration(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = binding;
            this.localFieldId = localFieldId;
            this.target = target;
        }

        void register() {
            if (target instanceof Observable) {
                ((Observable) target).addOnPropertyChangedCallback(propertyCallback);
            } else {
                ((ObservableList) target).addOnListChangedCallback(this);
            }
        }

        void unregister() {
            if (target instanceof Observable) {
                ((Observable) target).removeOnPropertyChangedCallback(propertyCallback);
            } else {
                ((ObservableList) target).removeOnListChangedCallback(this);
            }
        }

        @Override
        public void onChanged(ObservableList sender) {
            binding.handleFieldChange(localFieldId, sender, 0);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int start, int count) {
            binding.handleFieldChange(localFieldId, sender, 0);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int start, int count) {
            binding.handleFieldChange(localFieldId, sender, 0);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
            binding.handleFieldChange(localFieldId, sender, 0);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int start, int count) {
            binding.handleFieldChange(localFieldId, sender, 0);
        }
    }
}
