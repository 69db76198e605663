/*
 * Binds MessageListViewModel's conversation rows to a single RecyclerView. setViewModel,
 * onFieldChange and invalidateAll set dirty bits and request a rebind. executeBindings reads and
 * clears the bits under the lock, re-registers the items list as local field 0, and applies only
 * the parts the bits select.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tx.newreward.viewmodel.MessageListViewModel;

/** Binds the conversation rows of MessageListViewModel to the list. Dirty bits: 0x1 items, 0x2 viewModel, 0x4 full. */
public class MessageListBindingImpl extends MessageListBinding {
  private long dirtyFlags = -1L;

  public MessageListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private MessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the view model's items list.
    super(bindingComponent, root, 1, (RecyclerView) bindings[0]);
    recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable MessageListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x2L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    setViewModel((MessageListViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x4L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return dirtyFlags != 0; }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change (field id 0) of local field 0 marks the items dirty; any other
    // notification is ignored.
    if (localFieldId != 0 || fieldId != 0) return false;
    synchronized (this) { dirtyFlags |= 0x1L; }
    return true;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) { flags = dirtyFlags; dirtyFlags = 0; }
    MessageListViewModel vm = viewModel;
    ObservableList items = vm == null ? null : vm.items;
    updateRegistration(0, items);
    // On a full pass only, the item animator is removed and the linear layout manager from
    // LayoutManagerFactories is installed.
    if ((flags & 0x4L) != 0) {
      RecyclerViewBindings.setItemAnimator(recyclerView, null);
      RecyclerViewBindings.setLayoutManager(recyclerView, LayoutManagerFactories.linear());
    }
    // 0x6 means the view model changed or a full pass is due. After setViewModel the flags are
    // 0x2, so the adapter is reset but the layout manager is kept. A pass carrying only 0x1 leaves
    // the adapter as it is.
    if ((flags & 0x6L) != 0) {
      BindingRecyclerViewAdapters.setAdapter(recyclerView, vm == null ? null : vm.itemBinding, items, null, null, null, null);
    }
  }
}
