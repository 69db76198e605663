/*
 * Binds the recharge records screen: the included white title bar, a refresh layout whose pull and
 * load-more gestures call the view model's commands, and a list whose rows are text lines built by
 * text. No observable fields are watched, so only setting the view model (bit 0x1) or a full
 * invalidation (bit 0x2) causes a pass that touches these views. Each such pass rebuilds the
 * adapter and listeners from the current view model, and the title bar is flushed at the end of
 * every pass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.R;
import me.tx.newreward.entity.ApiRechargeRecord;
import me.tx.newreward.viewmodel.RechargeRecordViewModel;

/** recharge_record_activity: slot 0 root, 1 refresh layout (onRefresh/onLoadMore), 2 list of items, 3 the included title bar. */
public class RechargeRecordActivityBindingImpl extends RechargeRecordActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private long mDirtyFlags = -1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Slot 0 (the root) includes bar_common_white, whose binding lands in slot 3.
    sIncludes.setIncludes(0, new String[] {"bar_common_white"}, new int[] {3}, new int[] {R.layout.bar_common_white});
  }

  public RechargeRecordActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private RechargeRecordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0, (BarCommonWhiteBinding) bindings[3], (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    refreshLayout.setTag(null);
    recyclerView.setTag(null);
    // The layout manager is set once here rather than in executeBindings, so rebinding keeps it.
    recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Builds a row as pay type, amount with two decimals, state, a line break and the time text.
   * Example: pay type 2, money 30 and state 1 give 支付宝充值 30.00元  已到账 followed by the time; any pay
   * type other than 2 reads 微信 and any state other than 1 or 2 reads 待支付. The record must be set,
   * since it is dereferenced directly.
   */
  static CharSequence text(RechargeRecordItemViewModel item) {
    ApiRechargeRecord r = item.record.get();
    String state = r.getState() == 1 ? "已到账" : r.getState() == 2 ? "已关闭" : "待支付";
    return String.format("%s充值 %.2f元  %s\n%s", r.getPayType() == 2 ? "支付宝" : "微信", r.getMoney(), state, ResourceUtils.getString(r.getCreateTime()));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-pass bit; it replaces any other bits.
      mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    // Pending work also counts the title bar's own dirty state.
    return titleBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    setViewModel((RechargeRecordViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(@Nullable RechargeRecordViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x1 marks a new view model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final RechargeRecordViewModel viewModel = this.viewModel;
    // 0x3 is true for either a new view model or a full pass.
    if ((dirtyFlags & 0x3L) != 0) {
      titleBar.setViewModel(viewModel);
      // A new adapter is created on each such pass over the view model's items; a null view model
      // removes the adapter.
      recyclerView.setAdapter(viewModel == null ? null : new TextRowAdapter<>(viewModel.items, RechargeRecordActivityBindingImpl::text));
      refreshLayout.setOnRefreshListener(viewModel == null ? null : l -> viewModel.onRefresh.execute());
      refreshLayout.setOnLoadMoreListener(viewModel == null ? null : l -> viewModel.onLoadMore.execute());
    }
    // Runs on every pass, so the title bar binds the view model it received above in this same
    // pass.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
