/*
 * Binds the frozen users screen. The view model goes to the included bar, its refresh and
 * load-more commands go to the refresh layout, and its items go to a new TextRowAdapter that
 * writes one text per user and passes taps to unfreeze. Setting the view model sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings reads and clears them under the lock. No
 * observable fields are registered, so this binding's own part rebinds only after those two calls.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.entity.LoginEntity;
import me.tx.newreward.viewmodel.FindUserFrozenViewModel;

/** find_user_frozen: 0 root, 1 refresh layout, 2 frozen users (a tap unfreezes one), 3 the bar (bar_common_transparent). */
public class FindUserFrozenBindingImpl extends FindUserFrozenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  static {
    sIncludes.setIncludes(0, new String[] {"bar_common_transparent"}, new int[] {3}, new int[] {me.tx.newreward.R.layout.bar_common_transparent});
  }
  private long dirtyFlags = -1L;

  public FindUserFrozenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private FindUserFrozenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, which is why onFieldChange never reports a change.
    super(bindingComponent, root, 0, (BarCommonBinding) bindings[3], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
    ((View) bindings[0]).setTag(null);
    recyclerView.setTag(null); refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable FindUserFrozenViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x1L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    setViewModel((FindUserFrozenViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x2L; }
    includedTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { if (dirtyFlags != 0) return true; }
    return includedTitleBar.hasPendingBindings();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) { flags = dirtyFlags; dirtyFlags = 0; }
    FindUserFrozenViewModel vm = viewModel;
    // The linear layout manager is set only on a full invalidation, not when just the view model
    // changes.
    if ((flags & 0x2L) != 0) RecyclerViewBindings.setLayoutManager(recyclerView, LayoutManagerFactories.linear());
    if ((flags & 0x3L) != 0) {
      includedTitleBar.setViewModel(vm);
      RefreshBindings.onRefresh(refreshLayout, vm == null ? null : vm.refreshCommand, vm == null ? null : vm.loadMoreCommand);
      // A new adapter is built each time this block runs. Example: a null or empty relieve time
      // shows 永不解封; otherwise the time itself is shown.
      recyclerView.setAdapter(vm == null ? null : new TextRowAdapter<LoginEntity>(vm.items, u -> u.getNickName() + "(" + u.getUserId() + ")  原因:" + u.getForbiddenRes()
          + "\n解封时间:" + (u.getRelieveTime() == null || u.getRelieveTime().isEmpty() ? "永不解封" : u.getRelieveTime()) + "  点击解封", vm::unfreeze));
    }
    // Runs the bar's pending bindings in this same pass.
    executeBindingsOn(includedTitleBar);
  }
}
