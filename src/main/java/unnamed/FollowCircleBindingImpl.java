/*
 * Binds the follow circle screen. The view model goes to the included header bar, its item binding
 * and posts go to the list adapter, and its refresh and load-more commands go to the refresh
 * layout. Setting the view model or invalidating sets a dirty bit and schedules a rebind.
 * executeBindings clears the bits without reading them and redoes every binding on each pass.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tx.newreward.viewmodel.FollowCricleViewModel;

/** follow_circle (0x7f0c004e): the header bar and the refreshable list of posts. */
public class FollowCircleBindingImpl extends FollowCircleBinding {
  private static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
  static { INCLUDES.setIncludes(0, new String[] {"bar_toolbar_header"}, new int[] {1}, new int[] {2131493022}); }
  private long dirtyFlags = -1L;

  public FollowCircleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, null));
  }

  private FollowCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root layout, slot 1 the included header binding, slot 2 the refresh layout and
    // slot 3 the list.
    super(bindingComponent, root, 0, (ToolbarHeaderBinding) bindings[1], (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
    rootLayout.setTag(null); recyclerView.setTag(null); refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(FollowCricleViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x1L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    setViewModel((FollowCricleViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x2L; }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { if (dirtyFlags != 0) return true; }
    return titleBar.hasPendingBindings();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { dirtyFlags = 0; }
    FollowCricleViewModel vm = viewModel;
    titleBar.setViewModel(vm);
    // Only when none exists, so repeat passes keep the layout manager already in place.
    if (recyclerView.getLayoutManager() == null) RecyclerViewBindings.setLayoutManager(recyclerView, LayoutManagerFactories.linear());
    BindingRecyclerViewAdapters.setAdapter(recyclerView, vm == null ? null : vm.itemBinding, vm == null ? null : vm.posts, null, null, null, null);
    // A null view model passes null for both commands.
    RefreshBindings.onRefresh(refreshLayout, vm == null ? null : vm.onRefreshCommand, vm == null ? null : vm.onLoadMoreCommand);
    executeBindingsOn(titleBar);
  }
}
