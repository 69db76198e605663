/*
 * Connects a WenJuanViewModel to a questionnaire screen. The view model goes straight to the
 * included bar binding. Each executeBindings pass attaches the refresh listener and the item
 * adapter before flushing the bar. No dirty flags are kept, so every pass repeats all of this.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tx.newreward.R;
import me.tx.newreward.viewmodel.WenJuanViewModel;

/** Binding of wen_juan: the title bar, the refresh layout and the questionnaire list. */
public class WenJuanBindingImpl extends WenJuanBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(4);

  static {
    // The included bar layout sits in root slot 0, and its binding is stored at slot 1 of the
    // mapped array.
    sIncludes.setIncludes(0, new String[] {"bar_common_white"}, new int[] {1}, new int[] {R.layout.bar_common_white});
  }

  private WenJuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (BarCommonWhiteBinding) bindings[1], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
    // The list gets a vertical LinearLayoutManager once, at construction, before any adapter is
    // set.
    questionList.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
  }

  public WenJuanBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  @Override
  public void setViewModel(@Nullable WenJuanViewModel viewModel) {
    this.viewModel = viewModel;
    titleBar.setViewModel(viewModel);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    setViewModel((WenJuanViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return viewModel != null || titleBar.hasPendingBindings();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    WenJuanViewModel vm = viewModel;
    if (vm != null) {
      // Pull-to-refresh runs the view model's onRefresh command. A null view model leaves any
      // earlier listener and adapter in place.
      refreshLayout.setOnRefreshListener(l -> vm.onRefresh.execute());
      BindingRecyclerViewAdapters.setAdapter(questionList, vm.itemBinding, vm.items, null, null, null, null);
    }
    executeBindingsOn(titleBar);
  }
}
