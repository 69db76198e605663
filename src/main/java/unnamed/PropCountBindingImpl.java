/*
 * Binds the prop count screen: an included white title bar, a pull-to-refresh layout whose refresh
 * and load-more gestures run the view model's commands, and a list fed from the view model's
 * items. No observables are registered, so passes come only from setViewModel or invalidateAll,
 * and each pass also runs the title bar's bindings.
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
import me.tx.newreward.viewmodel.PropCountViewModel;

/** Binding of prop_count: the title bar, the refresh layout and the prop list of PropCountViewModel. */
public class PropCountBindingImpl extends PropCountBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(4);

  static {
    // The root, slot 0, includes bar_common_white into slot 1 of the bindings array.
    sIncludes.setIncludes(0, new String[] {"bar_common_white"}, new int[] {1}, new int[] {R.layout.bar_common_white});
  }

  private PropCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (BarCommonWhiteBinding) bindings[1], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
    // executeBindings sets no layout manager, so a vertical one is set here once.
    propList.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
  }

  public PropCountBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  @Override
  public void setViewModel(@Nullable PropCountViewModel viewModel) {
    this.viewModel = viewModel;
    // The title bar gets the same view model, so its bindings read from it too.
    titleBar.setViewModel(viewModel);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    setViewModel((PropCountViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True whenever a view model is set, even right after a pass.
    return viewModel != null || titleBar.hasPendingBindings();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    PropCountViewModel vm = viewModel;
    if (vm != null) {
      refreshLayout.setOnRefreshListener(l -> vm.onRefresh.execute());
      refreshLayout.setOnLoadMoreListener(l -> vm.onLoadMore.execute());
      BindingRecyclerViewAdapters.setAdapter(propList, vm.itemBinding, vm.items, null, null, null, null);
    }
    // Runs the included bar's pending bindings along with this pass.
    executeBindingsOn(titleBar);
  }
}
