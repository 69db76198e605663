/*
 * Binds sale_activity to a SaleViewModel: the included white title bar and a vertical list fed
 * from the model's items and item binding. No fields are observed, so only setVariable and
 * invalidateAll mark it dirty. A rebind then hands the list to BindingRecyclerViewAdapters and
 * runs the title bar's own pending bindings.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tx.newreward.R;
import me.tx.newreward.viewmodel.SaleViewModel;

/** Binding of sale_activity: the title bar, the sales list and the bottom ad bar. */
public class SaleActivityBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(4);

  static {
    // The bar_common_white include sits in the root (index 0) and fills slot 1 of the four-slot
    // bindings array.
    sIncludes.setIncludes(0, new String[] {"bar_common_white"}, new int[] {1}, new int[] {R.layout.bar_common_white});
  }

  public final BarCommonWhiteBinding titleBar;
  public final RecyclerView recycler;
  public final FrameLayout bottomAdContainer;
  @Nullable protected SaleViewModel viewModel;
  /**
   * Starts true, so the first binding pass runs even though the constructor never calls
   * invalidateAll.
   */
  private boolean dirty = true;

  public SaleActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, null);
    this.titleBar = (BarCommonWhiteBinding) bindings[1];
    setContainedBinding(titleBar);
    this.recycler = (RecyclerView) bindings[2];
    this.bottomAdContainer = (FrameLayout) bindings[3];
    // Set once here; LinearLayoutManager's default orientation makes the list built in
    // executeBindings vertical.
    recycler.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    this.viewModel = (SaleViewModel) variable;
    dirty = true;
    // The title bar gets the model at once rather than during executeBindings.
    titleBar.setViewModel(viewModel);
    requestRebind();
    return true;
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Work still pending in the included bar counts as pending here too.
    return dirty || titleBar.hasPendingBindings();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    dirty = false;
    // Without a model the list keeps whatever adapter it already had.
    if (viewModel != null) BindingRecyclerViewAdapters.setAdapter(recycler, viewModel.itemBinding, viewModel.items, null, null, null, null);
    executeBindingsOn(titleBar);
  }
}
