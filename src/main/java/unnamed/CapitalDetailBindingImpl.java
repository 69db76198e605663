/*
 * Binds activity_capital_detail to a CapitalDetailViewModel. The included white title bar gets the
 * same view model, and the record list shows viewModel.records through a TextRowAdapter that
 * formats each record with text(). The refresh layout's pull and load-more gestures run onRefresh
 * and onLoadMore. No observable field is registered, so only setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2) cause work, and each pass ends by running the title bar's own pending
 * bindings.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.R;
import me.tx.newreward.entity.mine.CapitalRecordEntity;
import me.tx.newreward.viewmodel.CapitalDetailViewModel;

/** activity_capital_detail: slot 0 root, 1 app bar, 2 tabs, 3 refresh layout, 4 record list, 5 the included title bar. */
public class CapitalDetailBindingImpl extends CapitalDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private long mDirtyFlags = -1;

  static {
    // Six slots in all; the bar_title_white include sits under slot 1, the app bar, and its
    // binding is stored at slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[] {"bar_title_white"}, new int[] {5}, new int[] {R.layout.bar_title_white});
  }

  public CapitalDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private CapitalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ToolbarIncludeBinding) bindings[5], (RecyclerView) bindings[4],
        (SmartRefreshLayout) bindings[3], (TabLayout) bindings[2]);
    ((View) bindings[0]).setTag(null);
    appBar.setTag(null);
    tabLayout.setTag(null);
    refreshLayout.setTag(null);
    recyclerView.setTag(null);
    // Set once here, because only the adapter is replaced when the view model changes.
    recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
    invalidateAll();
  }

  static CharSequence text(CapitalRecordEntity r) {
    // Builds two lines: the title followed by the signed amount with two decimals, then the
    // created time. Money 12.5 gives "+12.50元", and -3 gives "-3.00元" because the minus comes from
    // the number itself. Zero gets no sign.
    return String.format("%s  %s%.2f元\n%s", r.getTitle(), r.getMoney() > 0 ? "+" : "", r.getMoney(), ResourceUtils.getString(r.getCreateTime()));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Also invalidates the included title bar, so hasPendingBindings and the next pass cover it
    // too.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return titleBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    setViewModel((CapitalDetailViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(@Nullable CapitalDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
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
    final CapitalDetailViewModel viewModel = this.viewModel;
    if ((dirtyFlags & 0x3L) != 0) {
      titleBar.setViewModel(viewModel);
      // A new adapter is built on each pass that passes the mask, that is after setViewModel or
      // invalidateAll. With no view model the list has its adapter removed.
      recyclerView.setAdapter(viewModel == null ? null : new TextRowAdapter<>(viewModel.records, CapitalDetailBindingImpl::text));
      refreshLayout.setOnRefreshListener(viewModel == null ? null : l -> viewModel.onRefresh.execute());
      refreshLayout.setOnLoadMoreListener(viewModel == null ? null : l -> viewModel.onLoadMore.execute());
    }
    // Runs after the title bar received its view model above, so it shows the current one within
    // the same pass.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
