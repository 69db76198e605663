/*
 * Binds the red hall screen to RedHallViewModel: the title text, back tap, pull-to-refresh,
 * load-more and the envelope list. Dirty bits are 0x1 for the observed title, 0x2 for a new view
 * model and 0x4 for a full pass. Every pass re-registers and redraws the title, while listeners
 * and the adapter are set only when 0x2 or 0x4 is dirty. With no view model a pass returns before
 * any view is touched.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tx.newreward.viewmodel.RedHallViewModel;

/** Binding of red_hall_activity: the title bar, the refresh layout and the envelope list of RedHallViewModel. */
public class RedHallActivityBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recycler;
  private final TextView titleText;
  private final View backView;
  @Nullable protected RedHallViewModel viewModel;
  /**
   * Starting at 0x4 makes the first pass a full one; the constructor's invalidateAll sets the same
   * value.
   */
  private long mDirtyFlags = 0x4L;

  public RedHallActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Five slots with no includes: the root at 0 is not kept, then back view, title, refresh
    // layout and list.
    Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
    this.backView = (View) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.refreshLayout = (SmartRefreshLayout) bindings[3];
    this.recycler = (RecyclerView) bindings[4];
    // Set once here, so rebinds keep the same layout manager.
    this.recycler.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x4L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    this.viewModel = (RedHallViewModel) variable;
    // 0x2 marks a new view model.
    synchronized (this) { mDirtyFlags |= 0x2L; }
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any field change is treated as the title changing, since the title is the only field
    // registered.
    synchronized (this) { mDirtyFlags |= 0x1L; }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    RedHallViewModel vm = viewModel;
    // With no view model the bits are already cleared, so nothing is retried until a new view
    // model or invalidation sets them again.
    if (vm == null) return;
    // Re-registering each pass moves observation to the current view model's title.
    updateRegistration(0, vm.titleText);
    titleText.setText(vm.titleText.get());
    // 0x6 covers a new view model or a full pass; a title-only change (0x1) just redraws the text
    // above.
    if ((dirtyFlags & 0x6L) != 0) {
      backView.setOnClickListener(v -> vm.backCommand.execute());
      refreshLayout.setOnRefreshListener(l -> vm.onRefresh.execute());
      refreshLayout.setOnLoadMoreListener(l -> vm.onLoadMore.execute());
      BindingRecyclerViewAdapters.setAdapter(recycler, vm.itemBinding, vm.items, null, null, null, null);
    }
  }
}
