// Stand-in for the data binding runtime (androidx.databinding, not served): a list whose
// observers hear what is inserted.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Only add and addAll tell observers of a change in this stub, unlike the data binding library's
 * list, which also reports inserts at an index, removals, sets and clear; here those go unheard.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private transient CallbackRegistry<OnListChangedCallback, ObservableList<T>, int[]> callbacks;

    @Override
    public synchronized void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (callbacks == null) {
            callbacks = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList<T>, int[]>() {
                @Override
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList<T> sender, int unused, int[] range) {
                    callback.onItemRangeInserted(sender, range[0], range[1]);
                }
            });
        }
        callbacks.add(callback);
    }

    @Override
    public synchronized void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        notifyInserted(size() - 1, 1);
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int start = size();
        boolean added = super.addAll(items);
        if (added) {
            notifyInserted(start, size() - start);
        }
        return added;
    }

    private void notifyInserted(int start, int count) {
        CallbackRegistry<OnListChangedCallback, ObservableList<T>, int[]> registry;
        synchronized (this) {
            registry = callbacks;
        }
        if (registry != null) {
            registry.notifyCallbacks(this, 0, new int[] {start, count});
        }
    }
}
