// Stand-in for the data binding runtime (androidx.databinding, not served): the component handed
// to bindings; this app's bindings use none of its adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
