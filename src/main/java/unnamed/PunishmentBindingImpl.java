/*
 * Binds the punishment screen: an included transparent bar, a refreshable list and the list's
 * items, all read from one PunishmentViewModel. Setting the view model, a full invalidation, or a
 * change to the observed items list each sets a dirty bit, and executeBindings takes and clears
 * those bits under the lock, then pushes only the parts they cover. The included bar gets the same
 * view model and is flushed at the end of each pass, and its pending state counts toward this
 * binding's.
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
import me.tx.newreward.viewmodel.PunishmentViewModel;

/** punishment: the bar and the paged punishment records. Dirty bits: 0x1 items, 0x2 viewModel, 0x4 full. */
public class PunishmentBindingImpl extends PunishmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  private long dirtyFlags = -1L;

  static {
    // Slot 0 (the root) includes layout bar_common_transparent, whose binding lands in slot 1.
    sIncludes.setIncludes(0, new String[]{"bar_common_transparent"}, new int[]{1}, new int[]{2131493016});
  }

  public PunishmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots are mapped: root, included bar, recycler and refresh layout, read by index in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private PunishmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared; it is the items list that executeBindings registers at index 0.
    super(bindingComponent, root, 1, (BarCommonBinding) bindings[1], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    recyclerView.setTag(null);
    refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(PunishmentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x2L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    setViewModel((PunishmentViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    // Assigning 0x4 clears the other bits, since a full pass covers them; the included bar is
    // invalidated too so it also rebinds fully.
    synchronized (this) { dirtyFlags = 0x4L; }
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work is reported if either this binding or the included bar still has dirty bits.
    synchronized (this) { if (dirtyFlags != 0) return true; }
    return headerInclude.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bar gets the same lifecycle owner so its observers follow this screen's
    // lifecycle.
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change on local field 0 reported with field id 0 marks the list dirty; anything else
    // returns false and triggers no rebind.
    if (localFieldId != 0 || fieldId != 0) return false;
    synchronized (this) { dirtyFlags |= 0x1L; }
    return true;
  }

  @Override
  protected void executeBindings() {
    long flags;
    // Bits are copied and cleared together, so a change that lands during the pass sets fresh bits
    // for the next pass instead of being lost.
    synchronized (this) { flags = dirtyFlags; dirtyFlags = 0; }
    PunishmentViewModel vm = viewModel;
    ObservableList items = vm == null ? null : vm.items;
    // The list is re-registered on every pass, so a view model swap moves observation to the new
    // list, and a null list drops the old registration.
    updateRegistration(0, items);
    // The mask 0x6 covers a new view model (0x2) or a full pass (0x4); an items-only change (0x1)
    // skips this step and the two others guarded by the same mask.
    if ((flags & 0x6L) != 0) headerInclude.setViewModel(vm);
    // The layout manager is only installed on a full pass, such as the one the constructor starts
    // through invalidateAll.
    if ((flags & 0x4L) != 0) RecyclerViewBindings.setLayoutManager(recyclerView, LayoutManagerFactories.linear());
    if ((flags & 0x6L) != 0) RefreshBindings.onRefresh(refreshLayout, vm == null ? null : vm.onRefresh, vm == null ? null : vm.onLoadMore);
    if ((flags & 0x6L) != 0) BindingRecyclerViewAdapters.setAdapter(recyclerView, vm == null ? null : vm.itemBinding, items, null, null, null, null);
    // Runs the included bar's own pending bindings after it received the view model above, so both
    // bind in the same pass.
    executeBindingsOn(headerInclude);
  }
}
