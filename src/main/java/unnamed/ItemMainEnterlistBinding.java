/*
 * Lays out the view model's menu items in a four-column grid. The grid layout manager is set once
 * in the constructor. setVariable stores a MainEnterListViewModel and requests a rebind, and
 * executeBindings hands itemBinding and items to BindingRecyclerViewAdapters to set the adapter.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/** Binding of R.layout.item_main_enterlist: the home function menu. */
public class ItemMainEnterlistBinding extends ViewDataBinding {
  private final RecyclerView enterList;
  private MainEnterListViewModel viewModel;
  private long mDirtyFlags = -1L;

  public ItemMainEnterlistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemMainEnterlistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    ((View) bindings[0]).setTag(null);
    this.enterList = (RecyclerView) bindings[1];
    this.enterList.setTag(null);
    // Span count 4, so 10 entries fill rows of 4, 4 and 2.
    this.enterList.setLayoutManager(new GridLayoutManager(root.getContext(), 4));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 1 is accepted.
    if (1 != variableId) return false;
    viewModel = (MainEnterListViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // A null view model leaves the current adapter in place.
    if (viewModel != null) {
      BindingRecyclerViewAdapters.setAdapter(enterList, viewModel.itemBinding, viewModel.items, null, null, null, null);
    }
  }
}
