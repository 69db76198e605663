/*
 * Binds the spread reward screen to a SpreadRewardViewModel and drives the included search bar
 * binding. Only the view model is tracked, with no observable fields, so a rebind follows only
 * setViewModel or invalidateAll. Each rebind also runs the search bar's pending bindings, and a
 * view model change passes the bar its own view model. Whenever the view model changes, the reward
 * list gets a fresh text-row adapter over the view model's items.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.entity.spread.SpreadRewardEntity;
import me.tx.newreward.viewmodel.SpreadRewardViewModel;

/** spread_reward: 0 root, 1 search bar's parent, 2 level tabs, 3 refresh layout, 4 reward list, 5 the search bar (seach_common). */
public class SpreadRewardBindingImpl extends SpreadRewardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
  static {
    // The layout in slot 1 contains the include, whose binding lands in slot 5.
    sIncludes.setIncludes(1, new String[] {"seach_common"}, new int[] {5}, new int[] {me.tx.newreward.R.layout.seach_common});
  }
  /**
   * Bits: 0x1 means the view model was replaced and 0x2 a full invalidation.
   */
  private long dirtyFlags = -1L;

  public SpreadRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, (SparseIntArray) null));
  }

  private SpreadRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (IncludeRefreshBinding) bindings[5], (SmartRefreshLayout) bindings[3], (TabLayout) bindings[2], (RecyclerView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    tabLayout.setTag(null); refreshLayout.setTag(null); recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable SpreadRewardViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x1L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    setViewModel((SpreadRewardViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x2L; }
    refreshInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { if (dirtyFlags != 0) return true; }
    // Pending work in the included search bar counts as pending here too.
    return refreshInclude.hasPendingBindings();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) { flags = dirtyFlags; dirtyFlags = 0; }
    SpreadRewardViewModel vm = viewModel;
    // The layout manager is installed only on a full invalidation, which the constructor triggers,
    // and not on view model changes.
    if ((flags & 0x2L) != 0) RecyclerViewBindings.setLayoutManager(recyclerView, LayoutManagerFactories.linear());
    if ((flags & 0x3L) != 0) {
      refreshInclude.setViewModel(vm == null ? null : vm.searchBarViewModel);
      RefreshBindings.onRefresh(refreshLayout, vm == null ? null : vm.refreshCommand, vm == null ? null : vm.loadMoreCommand);
      // A row shows the nick name and the user id in brackets. Level 2 reads 二级 and every other
      // level 一级, followed by the reward label and the formatted money. For example, nick "A" with
      // id 7 at level 1 gives "A(7)  一级推广奖励  +" followed by the money string.
      recyclerView.setAdapter(vm == null ? null : new TextRowAdapter<SpreadRewardEntity>(vm.items, r -> r.getNickName() + "(" + r.getUserId() + ")  "
          + (r.getLevel() == 2 ? "二级" : "一级") + "推广奖励  +" + MoneyFormatter.GetMoneyString(r.getMoney())));
    }
    executeBindingsOn(refreshInclude);
  }
}
