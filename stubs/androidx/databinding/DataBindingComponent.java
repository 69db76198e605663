// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served): the
// component type bindings pass around; the app defines no binding adapters on instances.
package androidx.databinding;

public interface DataBindingComponent {
}
