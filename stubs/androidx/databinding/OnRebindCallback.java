// Stand-in for androidx.databinding.OnRebindCallback (data-binding runtime, not served): told
// around each rebind of a binding; the RecyclerView adapter of bindingcollectionadapter uses it.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
  /** Returns false to cancel this rebind. */
  public boolean onPreBind(T binding) {
    return true;
  }

  public void onCanceled(T binding) {
  }

  public void onBound(T binding) {
  }
}
