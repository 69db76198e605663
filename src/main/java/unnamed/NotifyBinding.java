/*
 * Binds NotifyViewModel to the notification screen: an included bar binding, a refresh layout and
 * a RecyclerView. As with the blacklist binding, invalidation, pending checks and the lifecycle
 * owner are forwarded to the bar. The items list is observed as local field 0. executeBindings
 * applies only what the dirty bits select, then runs the bar's own bindings. The refresh and
 * load-more commands are rewired whenever the view model changes or a full pass runs.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tx.newreward.viewmodel.NotifyViewModel;

/** activity_notify: the bar and the notifications, pull to refresh or load more. Dirty bits: 0x1 items, 0x2 viewModel, 0x4 full. */
public class NotifyBinding extends ViewDataBinding {
  /**
   * Four binding slots: the root in 0, the bar in 1, the list in 2 and the refresh layout in 3.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  public final BarCommonBinding barInclude;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  protected NotifyViewModel viewModel;
  private long dirtyFlags = -1L;

  static {
    // The root in slot 0 includes bar_common_transparent, whose binding fills slot 1.
    sIncludes.setIncludes(0, new String[]{"bar_common_transparent"}, new int[]{1}, new int[]{2131493016});
  }

  public NotifyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private NotifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    ((LinearLayout) bindings[0]).setTag(null);
    barInclude = (BarCommonBinding) bindings[1];
    setContainedBinding(barInclude);
    recyclerView = (RecyclerView) bindings[2];
    recyclerView.setTag(null);
    refreshLayout = (SmartRefreshLayout) bindings[3];
    refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(NotifyViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x2L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    setViewModel((NotifyViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x4L; }
    // The bar is also marked for a full pass, so both bind everything on the next pass.
    barInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { if (dirtyFlags != 0) return true; }
    // Pending work in either this binding or the bar counts as pending.
    return barInclude.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    barInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id 0 on local field 0 sets 0x1; a pass carrying only that bit re-registers the
    // list but touches neither listeners nor the adapter.
    if (localFieldId != 0 || fieldId != 0) return false;
    synchronized (this) { dirtyFlags |= 0x1L; }
    return true;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) { flags = dirtyFlags; dirtyFlags = 0; }
    NotifyViewModel vm = viewModel;
    ObservableList items = vm == null ? null : vm.items;
    updateRegistration(0, items);
    if ((flags & 0x6L) != 0) barInclude.setViewModel(vm);
    // The linear layout manager is installed only on a full pass, so swapping the view model keeps
    // it.
    if ((flags & 0x4L) != 0) RecyclerViewBindings.setLayoutManager(recyclerView, LayoutManagerFactories.linear());
    // Without a view model, both the refresh and load-more commands are passed as null.
    if ((flags & 0x6L) != 0) RefreshBindings.onRefresh(refreshLayout, vm == null ? null : vm.onRefresh, vm == null ? null : vm.onLoadMore);
    if ((flags & 0x6L) != 0) BindingRecyclerViewAdapters.setAdapter(recyclerView, vm == null ? null : vm.itemBinding, items, null, null, null, null);
    // Runs the bar's pending bindings at the end of every pass, so a view model handed to the bar
    // above takes effect now.
    executeBindingsOn(barInclude);
  }
}
